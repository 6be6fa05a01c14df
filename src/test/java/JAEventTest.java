/*
 * Checks how the JA controls turn AWT events into JAEvent ids. Some checks post an event from a
 * control on the shown TestForm and look at the ids its handleEvent recorded. Others call a
 * control's handleEvent directly and check its return value and the event's id, which the control
 * changes in place. The last test maps each JAEvent id to its name.
 */
import static org.junit.Assert.*;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Image;
import java.awt.Panel;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class JAEventTest
{
	TestForm form = new TestForm();

	@After public void close()
	{
		form.dispose();
	}

	/** Posts an AWT event to a control on the form, as the toolkit does, and tells whether the form saw it as id. */
	boolean reaches(Component c, int awtId, int id)
	{
		// Adding the control again is allowed, and clearing ids leaves only the events from this
		// one post to check.
		form.back.add(c);
		form.ids.clear();
		// postEvent passes the event up the parent chain, so the form sees any id the control
		// renamed it to.
		c.postEvent(new Event(c, 0, awtId, 0, 0, 0, 0));
		return form.ids.contains(id);
	}

	static Event mouse(int id)
	{
		// Has no target and is used only with direct handleEvent calls.
		return new Event(null, 0, id, 0, 0, 0, 0);
	}

	@Test public void controlsRenameTheirEvents()
	{
		JAButton button = new JAButton(0, 0, 80, 25, "OK", 1, null, true, false, true, Color.lightGray);
		// A release with no press before it is not a click; after the press below, the next
		// release is. The press itself must not reach the form.
		assertFalse(reaches(button, Event.MOUSE_UP, JAEvent.CLICK));
		assertFalse(reaches(button, Event.MOUSE_DOWN, Event.MOUSE_DOWN));
		assertTrue(reaches(button, Event.MOUSE_UP, JAEvent.CLICK));
		// A release after the pointer left ends the press, so coming back shows it raised.
		button.handleEvent(mouse(Event.MOUSE_DOWN));
		button.handleEvent(mouse(Event.MOUSE_EXIT));
		button.handleEvent(mouse(Event.MOUSE_UP));
		// Pressing, leaving and releasing ends the press, so coming back returns false and leaves
		// State at 1.
		assertFalse(button.handleEvent(mouse(Event.MOUSE_ENTER)));
		assertEquals(1, button.State);

		assertTrue(reaches(new JACheckBox(0, 0, 80, 25, "c", true, false, true), Event.ACTION_EVENT, JAEvent.SELCHANGE));
		assertTrue(reaches(new JAComboBox(0, 0, 80, 25, true, false, true), Event.ACTION_EVENT, JAEvent.SELCHANGE));
		JARadioButton radio = new JARadioButton(0, 0, 80, 25, "r", new CheckboxGroup(), false, true, false, true);
		assertTrue(reaches(radio, Event.ACTION_EVENT, JAEvent.SELCHANGE));
		// A radio button whose panel is not displayed yet renames its event too.
		JARadioButton early = new JARadioButton(0, 0, 80, 25, "e", new CheckboxGroup(), false, true, false, true);
		new Panel().add(early);
		Event action = new Event(early, 0, Event.ACTION_EVENT, 0, 0, 0, 0);
		// Returns false and sets the event's id to SELCHANGE in place, even though its panel is
		// never shown.
		assertFalse(early.handleEvent(action));
		assertEquals(JAEvent.SELCHANGE, action.id);
		JAListBox list = new JAListBox(0, 0, 80, 60, 3, false, true, false, true);
		assertTrue(reaches(list, Event.LIST_SELECT, JAEvent.SELCHANGE));
		// In the same list, a selection becomes SELCHANGE and an action event becomes DBLCLICK.
		assertTrue(reaches(list, Event.ACTION_EVENT, JAEvent.DBLCLICK));

		assertTrue(reaches(new JAGraphic(0, 0, 20, 20, 1, null, true, false, false, false), Event.MOUSE_UP, JAEvent.CLICK));
		// The same graphic with its fourth flag set must not produce a CLICK.
		assertFalse(reaches(new JAGraphic(0, 0, 20, 20, 1, null, true, true, false, false), Event.MOUSE_UP, JAEvent.CLICK));
		Image[] frames = { new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB) };
		assertTrue(reaches(new JAAnimation(0, 0, 20, 20, true, true, false, 50, frames, 1), Event.MOUSE_UP, JAEvent.CLICK));
	}

	@Test public void memoSetValueFillsTheFieldThenPosts()
	{
		JAMultiTextField memo = new JAMultiTextField(0, 0, 80, 40, "", "", true, false, true, false, 10, "A");
		form.back.add(memo);
		form.ids.clear();
		memo.SetValue("two\nlines");
		assertEquals("two\nlines", memo.getText());
		// SetValue both sets the text and posts SELCHANGE to the form.
		assertTrue(form.ids.contains(JAEvent.SELCHANGE));
	}

	@Test public void staticsTurnPressAndReleaseIntoClick()
	{
		JAStatic label = new JAStatic();
		JAMultiStatic multi = new JAMultiStatic();
		Event up = mouse(Event.MOUSE_UP);
		// A release with no earlier press returns false and keeps its id.
		assertFalse(label.handleEvent(up));
		assertEquals(Event.MOUSE_UP, up.id);

		// A press returns true; the next release then becomes CLICK, and the same Event object is
		// reused to show the id change.
		assertTrue(label.handleEvent(mouse(Event.MOUSE_DOWN)));
		assertFalse(label.handleEvent(up));
		assertEquals(JAEvent.CLICK, up.id);
		assertTrue(multi.handleEvent(mouse(Event.MOUSE_DOWN)));
		up = mouse(Event.MOUSE_UP);
		assertFalse(multi.handleEvent(up));
		assertEquals("CLICK", JAEvent.EventName(up.id));
	}

	@Test public void eventNames()
	{
		int[] ids = { JAEvent.CLICK, JAEvent.DBLCLICK, JAEvent.GETFOCUS, JAEvent.SELCHANGE, JAEvent.INITIALIZE,
			JAEvent.VALIFUNC, JAEvent.LOSTFOCUS, JAEvent.CLOSE, 10401 };
		String[] names = { "CLICK", "DBLCLICK", "GETFOCUS", "SELCHANGE", "INITIALIZE", "VALIFUNC", "LOSTFOCUS", "CLOSE",
			"UNKNOWN" };
		for (int i = 0; i < ids.length; i++)
			assertEquals(names[i], JAEvent.EventName(ids[i]));
	}
}
