/*
 * Tests that a three-frame animation on a shown TestForm plays, pauses, resumes and stops when
 * repeating, and that a non-repeating one ends by itself and can be started again. The frames are
 * read from the test thread by sampling frameNum while the animation engine thread runs.
 */
import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class JAAnimationTest
{
	TestForm form = new TestForm();

	@After public void close()
	{
		form.dispose();
	}

	JAAnimation animation(boolean repeat)
	{
		Image[] frames = new Image[3];
		for (int i = 0; i < 3; i++)
			frames[i] = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		// Builds three 8x8 frames with a frame count of 3; only the repeat flag differs between
		// the tests.
		JAAnimation a = new JAAnimation(0, 0, 40, 40, true, repeat, false, 20, frames, 3);
		a.setBounds(0, 0, 40, 40);
		form.back.add(a);
		return a;
	}

	/** Collects the frame numbers seen over a while, as a bit set. */
	static int framesSeen(JAAnimation a, int millis) throws InterruptedException
	{
		// Frame i sets bit i, so seeing all three frames gives binary 111 = 7; the field is
		// sampled about every 5 ms.
		int seen = 0;
		for (int t = 0; t < millis; t += 5)
		{
			seen |= 1 << a.frameNum;
			Thread.sleep(5);
		}
		return seen;
	}

	@Test public void startPausePlayStop() throws Exception
	{
		JAAnimation a = animation(true);
		JAFunctions.STARTANIMATION(a);
		assertEquals(7, framesSeen(a, 1000));
		JAFunctions.PAUSEANIMATION(a);
		Thread.sleep(100);
		int paused = a.frameNum;
		// While paused, only the frame current at the pause may appear; paused on frame 2, the
		// result must be 1 << 2 = 4.
		assertEquals(1 << paused, framesSeen(a, 300));
		JAFunctions.PLAYANIMATION(a);
		assertEquals(7, framesSeen(a, 1000));
		JAFunctions.STOPANIMATION(a);
		assertNull(a.engine);
	}

	@Test public void aNonRepeatingAnimationStops() throws Exception
	{
		JAAnimation a = animation(false);
		Thread engine;
		JAFunctions.STARTANIMATION(a);
		engine = a.engine;
		engine.join(3000);
		assertFalse(engine.isAlive());
		// A finished non-repeating run is expected to rest on frame 0 with its engine cleared.
		assertEquals(0, a.frameNum);
		assertNull(a.engine);
		// Started again once ended, it plays from the first frame and ends again.
		JAFunctions.STARTANIMATION(a);
		engine = a.engine;
		assertNotNull(engine);
		// Masking with 7 keeps only the three frame bits.
		assertEquals(7, framesSeen(a, 500) & 7);
		engine.join(3000);
		assertFalse(engine.isAlive());
		assertEquals(0, a.frameNum);
	}
}
