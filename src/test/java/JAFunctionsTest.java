/*
 * Checks JAFunctions helpers in four groups: arithmetic and comparison over mixed booleans,
 * numbers and strings; string tests; value, caption, visibility, focus and form calls on controls
 * placed on a shown TestForm; and sound and URL calls. For the last group, AudioClip,
 * AppletContext and AppletStub are implemented by dynamic proxies that record what they are asked.
 */
import static org.junit.Assert.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.junit.Test;

public class JAFunctionsTest
{
	@Test public void mixedArithmetic()
	{
		assertEquals(5, JAFunctions.ADD(2, 3));
		// Integer QUOTIENT truncates: 7 / 2 gives 3.
		assertEquals(3, JAFunctions.QUOTIENT(7, 2));
		// These cases show the mixing rules: true counts as 1 and false as 0; "12abc" counts as 0,
		// so 0 + 5.0 = 5.0; and "1" / "x" becomes 1 / 0, giving positive infinity.
		assertEquals(3.0, JAFunctions.SUM(true, "2"), 0);
		assertEquals(5.0, JAFunctions.ADD("12abc", 5.0), 0);
		assertEquals(-1.5, JAFunctions.DIFF(false, "1.5"), 0);
		assertEquals(6.0, JAFunctions.PRODUCT("2", 3.0), 0);
		assertEquals(Double.POSITIVE_INFINITY, JAFunctions.QUOTIENT("1", "x"), 0);
		assertEquals(4.0, JAFunctions.MAX("4", true), 0);
		assertEquals(1.0, JAFunctions.MIN(true, "4"), 0);
		assertEquals(2.5, JAFunctions.ABS("-2.5"), 0);
	}

	@Test public void compareSigns()
	{
		// For numbers COMPARE gives -1, 0 or 1; "x" counts as 0 and equals 0.0, and NaN against
		// 1.0 gives 0. For two strings only the sign is checked.
		assertEquals(-1, JAFunctions.COMPARE(1, 2));
		assertEquals(1, JAFunctions.COMPARE(true, false));
		assertEquals(1, JAFunctions.COMPARE("10", 9.5));
		assertEquals(0, JAFunctions.COMPARE("x", 0.0));
		assertEquals(0, JAFunctions.COMPARE(Double.NaN, 1.0));
		assertTrue(JAFunctions.COMPARE("b", "a") > 0);
	}

	@Test public void stringFunctions()
	{
		assertEquals("ab", JAFunctions.CAT("a", "b"));
		assertTrue(JAFunctions.ISEMPTY(""));
		// Only the empty string counts as empty; a single space does not.
		assertFalse(JAFunctions.ISEMPTY(" "));
		assertEquals(3, JAFunctions.LENGTH("abc"));
		assertTrue(JAFunctions.STRINGCOMPARE("a", "a"));
		// STRINGCOMPARE is case-sensitive.
		assertFalse(JAFunctions.STRINGCOMPARE("a", "A"));
	}

	@Test public void controlsOnAForm() throws Exception
	{
		TestForm form = new TestForm();
		try
		{
			JATextField field = new JATextField(10, 10, 100, 25, "", "aaaa", true, false, true, false, 4, "A");
			JACheckBox check = new JACheckBox(10, 40, 80, 25, "c", true, false, true);
			JARadioButton radio = new JARadioButton(10, 70, 80, 25, "r", new CheckboxGroup(), false, true, false, true);
			JAListBox list = new JAListBox(120, 10, 80, 60, 3, true, true, false, true);
			JAComboBox combo = new JAComboBox(120, 80, 80, 25, true, false, true);
			JAButton button = new JAButton(220, 10, 80, 25, "OK", 1, null, true, false, true, Color.lightGray);
			JAStatic label = new JAStatic();
			// Every control is added to the form before any value is set.
			for (java.awt.Component c : new java.awt.Component[] { field, check, radio, list, combo, button })
				form.back.add(c);

			JAFunctions.SETVALUE(field, "abc");
			assertEquals("abc", field.Value);
			assertFalse(JAFunctions.ISBLANK(field));
			// SETCAPTION replaces the field's visible text; Value is not checked after it.
			JAFunctions.SETCAPTION(field, "wxyz");
			assertEquals("wxyz", field.getText());
			JAFunctions.SETVALUE(check, "TRUE");
			assertTrue(check.getState());
			JAFunctions.CLEAR(check);
			assertTrue(JAFunctions.ISBLANK(check));
			JAFunctions.SETVALUE(radio, "x");
			assertFalse(JAFunctions.ISBLANK(radio));

			JAFunctions.LBINSERT(list, "a");
			JAFunctions.LBINSERT(list, "b");
			JAFunctions.SETVALUE(list, "a");
			JAFunctions.SETVALUE(list, "b");
			// This list was built with its multi-select flag true, so the second SETVALUE adds to
			// the selection and both items end up selected.
			assertEquals(2, list.getSelectedIndexes().length);
			JAFunctions.CLEAR(list);
			assertTrue(JAFunctions.ISBLANK(list));
			assertTrue(JAFunctions.ISBLANK(combo));
			JAFunctions.CBINSERT(combo, "x");
			JAFunctions.CBINSERT(combo, "y");
			JAFunctions.SETVALUE(combo, "y");
			assertEquals("y", combo.getSelectedItem());

			JAFunctions.SETCAPTION(button, "Go");
			JAFunctions.SETCAPTION(label, "Hi");
			JAFunctions.SETCAPTION(form, "Title");
			assertEquals("Go Hi Title", button.Caption + " " + label.Caption + " " + form.getTitle());
			JAFunctions.HIDE(button);
			JAFunctions.HIDE(label);
			// HIDE must clear both AWT visibility and the library's bVisible flag on the button,
			// and bVisible on the label.
			assertFalse(button.isVisible() || button.bVisible || label.bVisible);
			JAFunctions.SHOW(button);
			assertTrue(button.isVisible() && button.bVisible);

			JAFunctions.SETFOCUS(field);
			// Focus arrives asynchronously, so the loop polls up to 100 times at 20 ms intervals,
			// about 2 seconds in all.
			for (int i = 0; i < 100 && JAFunctions.GETFOCUS() != field; i++)
				Thread.sleep(20);
			assertSame(field, JAFunctions.GETFOCUS());

			// CLOSEFORM must hide the form and SELECTFORM must show it again; the finally block
			// disposes it either way.
			JAFunctions.CLOSEFORM(form);
			assertFalse(form.isVisible());
			JAFunctions.SELECTFORM(form);
			assertTrue(form.isVisible());
		}
		finally
		{
			form.dispose();
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T stand(Class<T> type, java.lang.reflect.InvocationHandler h)
	{
		// Every call on the returned object goes to h, which lets the sound and link tests record
		// what JAFunctions calls.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, h);
	}

	@Test public void soundsAndLinks() throws Exception
	{
		StringBuilder calls = new StringBuilder();
		// Appends each method name called, so the expected "play loop stop " also fixes the order
		// of the calls.
		AudioClip clip = stand(AudioClip.class, (p, m, a) -> calls.append(m.getName()).append(' '));
		JAFunctions.STARTSOUND(clip);
		JAFunctions.LOOPSOUND(clip);
		JAFunctions.STOPSOUND(clip);
		assertEquals("play loop stop ", calls.toString());

		URL[] shown = new URL[1];
		AppletContext context = stand(AppletContext.class, (p, m, a) -> shown[0] = (URL) a[0]);
		Applet applet = new Applet();
		// The stub answers every call with context, so the applet's context is the recording
		// proxy.
		applet.setStub(stand(AppletStub.class, (p, m, a) -> context));
		assertTrue(JAFunctions.OPENURL(applet, "http://localhost/page.html"));
		assertEquals(new URL("http://localhost/page.html"), shown[0]);
		// A string that is not a URL and a null applet must both return false.
		assertFalse(JAFunctions.OPENURL(applet, "no url"));
		assertFalse(JAFunctions.OPENURL(null, "http://localhost/"));
	}
}
