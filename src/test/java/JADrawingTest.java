/*
 * Paints controls directly onto a 200x100 white image and checks the colours of chosen pixels. The
 * helpers is, ink and clear work on the shared image. ink gives the bounding box of one colour, so
 * alignment can be checked without knowing the exact font shapes. Only the last test uses a real
 * Frame, to show that JAFormBack paints through its parent.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class JADrawingTest
{
	/**
	 * JUnit creates a new instance for each test, so every test starts with its own white image
	 * and Graphics.
	 */
	BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
	Graphics g = img.getGraphics();

	{
		((Graphics2D) g).setBackground(Color.white);
		// Runs in the instance initializer, so the image is white before any test paints.
		clear();
	}

	boolean is(int x, int y, Color c)
	{
		// Compares packed RGB values exactly, so only pixels drawn in exactly colour c count;
		// blended edge pixels do not.
		return img.getRGB(x, y) == c.getRGB();
	}

	/** The smallest rectangle holding every pixel of colour c, or null. */
	Rectangle ink(Color c)
	{
		// Stays null when no pixel has colour c; otherwise it grows one pixel at a time to cover
		// every match.
		Rectangle r = null;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (is(x, y, c))
				{
					if (r == null)
						r = new Rectangle(x, y, 1, 1);
					else
						r.add(new Rectangle(x, y, 1, 1));
				}
		return r;
	}

	void clear()
	{
		g.setColor(Color.white);
		g.fillRect(0, 0, 200, 100);
	}

	JAStatic label(int horz, int vert, boolean underline)
	{
		// Red caption "HIH" in a 160x80 box at (20,10), so the box spans x 20 to 180 and y 10 to
		// 90; the caller picks the horizontal and vertical alignment and the underline.
		return new JAStatic(20, 10, 160, 80, "Dialog", 20, false, false, underline, "HIH", Color.red, Color.white,
			false, Color.black, true, horz, vert, null);
	}

	@Test public void staticAlignmentsAndUnderline()
	{
		label(0, 0, false).paint(g);
		Rectangle left = ink(Color.red);
		// Left and top alignment must put the text within 5 pixels of the left edge and start it
		// in the top 10 pixels.
		assertTrue(left.x >= 20 && left.x < 25 && left.y < 20);
		clear();
		label(2, 2, false).paint(g);
		Rectangle right = ink(Color.red);
		// Right and bottom alignment must end the ink between x 175 and 180 and reach below y 80.
		assertTrue(right.x + right.width > 175 && right.x + right.width <= 180 && right.y + right.height > 80);
		clear();
		label(1, 1, false).paint(g);
		Rectangle centre = ink(Color.red);
		// Centred text must sit on the box centre (20 + 160/2, 10 + 80/2) = (100, 50), within 3
		// pixels across and 6 down.
		assertEquals(100, centre.x + centre.width / 2, 3);
		assertEquals(50, centre.y + centre.height / 2, 6);
		clear();
		label(0, 0, true).paint(g);
		int width = g.getFontMetrics(new Font("Dialog", Font.PLAIN, 20)).stringWidth("HIH");
		// The underline is expected two rows thick, starting at the box top plus the font height
		// plus 2, under the full text width from x 20.
		int y = 10 + g.getFontMetrics(new Font("Dialog", Font.PLAIN, 20)).getHeight() + 2;
		for (int x = 20; x < 20 + width; x++)
			assertTrue(is(x, y, Color.red) && is(x, y + 1, Color.red));

		// A caption set before its panel is displayed is kept, to be painted later.
		JAStatic early = label(0, 0, false);
		// This parent Panel is never shown.
		early.m_Parent = new Panel();
		early.SetCaption("Hi");
		assertEquals("Hi", early.Caption);
	}

	@Test public void multiStaticLinesAndClip()
	{
		// A clip is set first so that the following assertion shows paint restored it.
		g.setClip(0, 0, 150, 100);
		new JAMultiStatic(10, 10, 100, 60, "Dialog", 12, false, false, false, "AB\nC", Color.red, Color.white, false,
			Color.black, true, 0, null).paint(g);
		assertEquals(new Rectangle(0, 0, 150, 100), g.getClipBounds());
		Rectangle text = ink(Color.red);
		// The text "AB\nC" has two lines, so its ink must be taller than one line of the font.
		assertTrue(text.height > g.getFontMetrics(new Font("Dialog", Font.PLAIN, 12)).getHeight());

		// What is painted after it is not clipped to its box.
		new JALine(0, 90, 140, 90, 0, 3, Color.blue, true).paint(g);
		// The line's pixels at x 5 and x 139 lie outside the multi-static's box (x 10 to 110), so
		// they show the box clip was not left in place.
		assertTrue(is(5, 91, Color.blue) && is(139, 92, Color.blue));
	}

	@Test public void groupBoxLineAndRectangles()
	{
		new JAGroupBox(10, 10, 80, 60, "Box", 1, Color.red, Color.blue, true, false, false, null).paint(g);
		// Checks a box edge at (10,69) in blue, the pixel one step right and down in red, and the
		// right edge at x 90 in red; the black caption must start at x 20 or later.
		assertTrue(is(10, 69, Color.blue) && is(11, 70, Color.red) && is(90, 40, Color.red));
		assertTrue(ink(Color.black).x >= 20);

		clear();
		new JALine(10, 10, 100, 60, 0, 2, Color.red, true).paint(g);
		assertTrue(is(10, 10, Color.red) && is(10, 11, Color.red) && is(100, 59, Color.red));

		clear();
		// Each of the four rectangles sets a different one of the first three flags and is checked
		// at a corner, at the border and at the centre.
		new JARectangle(10, 10, 40, 40, false, false, false, 2, Color.red, Color.blue, true, true).paint(g);
		assertTrue(is(10, 10, Color.red) && is(11, 11, Color.red) && is(30, 30, Color.blue));
		new JARectangle(60, 10, 40, 40, false, false, true, 1, Color.red, Color.blue, true, true).paint(g);
		assertTrue(is(60, 10, Color.red) && is(80, 30, Color.white));
		new JARectangle(110, 10, 40, 40, true, false, false, 1, Color.red, Color.blue, true, true).paint(g);
		assertTrue(is(110, 10, Color.white) && is(110, 30, Color.red) && is(130, 30, Color.blue));
		new JARectangle(160, 10, 40, 40, false, true, false, 1, Color.red, Color.blue, true, true).paint(g);
		assertTrue(is(164, 14, Color.white) && is(160, 29, Color.red) && is(180, 30, Color.blue));
	}

	@Test public void buttonRaisedPressedAndShownLater()
	{
		JAButton button = new JAButton(0, 0, 60, 30, "", 1, null, false, false, true, Color.blue);
		button.SetPosition(0, 0, 60, 30);
		button.paint(g);
		// The button is built with its visible flag false, so painting leaves the area white.
		assertTrue(is(1, 1, Color.white) && is(20, 15, Color.white));
		button.SetVisible(true);
		assertTrue(button.GetVisible());
		button.paint(g);
		// Once visible, the raised button shows white at the top-left, gray at the bottom-right
		// and its blue face inside.
		assertTrue(is(1, 1, Color.white) && is(58, 28, Color.gray) && is(20, 15, Color.blue));
		button.State = 2;
		button.paint(g);
		// State 2 reverses the edges: dark gray at the top-left and white at the bottom-right.
		assertTrue(is(1, 1, Color.darkGray) && is(58, 28, Color.white));
		button.SetDisabled(true);
		assertTrue(button.GetDisabled() && !button.isEnabled());
	}

	@Test public void graphicScaledAndCentred()
	{
		BufferedImage bitmap = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		Graphics b = bitmap.getGraphics();
		b.setColor(Color.red);
		b.fillRect(0, 0, 10, 10);
		new JAGraphic(0, 0, 51, 31, 1, bitmap, true, false, false, false).paint(g);
		// A 10x10 bitmap, unscaled in a 51x31 box, is centred with integer halves: ((51-10)/2,
		// (31-10)/2) = (20, 10).
		assertEquals(new Rectangle(20, 10, 10, 10), ink(Color.red));
		clear();
		new JAGraphic(0, 0, 51, 31, 1, bitmap, true, false, false, true).paint(g);
		// With the last flag set, the bitmap fills 50x30, one pixel short of the box on each axis.
		assertEquals(new Rectangle(0, 0, 50, 30), ink(Color.red));
	}

	@Test public void formBackPaintsThroughItsParent()
	{
		Frame parent = new Frame()
		{
			// Fills a 5x5 red square; finding it on the test image proves that back.paint drew
			// through this method.
			public void paint(Graphics pg)
			{
				pg.setColor(Color.red);
				pg.fillRect(0, 0, 5, 5);
			}
		};
		JAFormBack back = new JAFormBack();
		parent.add(back);
		back.paint(g);
		assertTrue(is(4, 4, Color.red));
		parent.dispose();
	}
}
