/*
 * Checks JATextField editing on a shown TestForm. SetValue formats by data type: N, R, I, T, and A
 * or C. Each mask character decides which keys are taken. A leading minus toggles the sign, and
 * Enter reformats the field and posts VALIFUNC. The first key press maps a selection in the masked
 * text onto the bare text.
 */
import static org.junit.Assert.*;

import java.awt.Event;

import org.junit.After;
import org.junit.Test;

public class JATextFieldTest
{
	TestForm form = new TestForm();

	@After public void close()
	{
		form.dispose();
	}

	JATextField field(String mask, String type)
	{
		// A maximum length of 20 lets every mask below fit.
		JATextField f = new JATextField(10, 10, 200, 25, "", mask, true, false, true, false, 20, type);
		form.back.add(f);
		return f;
	}

	static Event key(JATextField f, int id, int key)
	{
		return new Event(f, 0, id, 0, 0, key, 0);
	}

	/** Posts a key press as AWT 1.0 does, so a renamed event goes on to the form. */
	static boolean press(JATextField f, int key)
	{
		// postEvent passes the event up to the form, so renamed events reach form.ids.
		return f.postEvent(key(f, Event.KEY_PRESS, key));
	}

	@Test public void setValueFormatsPerDataType()
	{
		JATextField f = field("9,999.99", "N");
		f.SetValue("1234.5");
		assertEquals("1,234.50", f.getText());
		// N shows grouping and two decimals, while BareData drops the commas.
		assertEquals("1234.50", f.BareData);
		assertTrue(form.ids.contains(JAEvent.SELCHANGE));

		f = field("999.99", "R");
		f.SetValue("12.5");
		// R pads on the left to the mask: 12.5 under 999.99 gives 012.50, and 123 under 999.9
		// gives 123.0.
		assertEquals("012.50", f.getText());
		f = field("999.9", "R");
		f.SetValue("123");
		assertEquals("123.0", f.getText());

		f = field("-9,999.99", "N");
		f.bNegative = true;
		f.SetValue("1234.5");
		assertEquals("-1,234.50", f.getText());
		assertEquals("-1234.50", f.Value);

		f = field("99999", "I");
		f.SetValue("40000");
		assertEquals("32767", f.getText());

		f = field("YYYY/MM/DD", "T");
		f.SetValue("19991340");
		// T clamps month 13 to 12 and day 40 to 31.
		assertEquals("1999/12/31", f.getText());
		assertEquals("19991231", f.BareData);

		for (String type : new String[] { "A", "C" })
		{
			f = field("(999) 999-9999", type);
			f.SetValue("5551234567");
			assertEquals(type, "(555) 123-4567", f.getText());
			assertEquals("5551234567", f.Value);
		}
		// PadString left-pads with zeros to the length: "123" to 5 gives "00123".
		assertEquals("00123", f.PadString("123", 5));
	}

	@Test public void keyRulesPerPosition()
	{
		// mask code, a key it takes, a key it rejects
		String[] rules = { "AQq", "aq1", "Bq1", "CqQ", "c7Q", "PQq", "pq#", "QqQ", "V#Q", "X#q", "x#_",
			"95a", "Z.a", "z.a", "85a", "D5a", "M5a", "Y5a", "H5a", "N5a", "S5a" };
		for (String rule : rules)
		{
			String mask = rule.substring(0, 1);
			assertFalse(rule, field(mask, "A").handleEvent(key(null, Event.KEY_PRESS, rule.charAt(1))));
			assertTrue(rule, field(mask, "A").handleEvent(key(null, Event.KEY_PRESS, rule.charAt(2))));
		}
		// Under X the letters, digits, symbols and space tried are all let through.
		JATextField f = field("XXXX", "A");
		for (char c : "Q7# ".toCharArray())
			assertFalse(f.handleEvent(key(f, Event.KEY_PRESS, c)));
	}

	@Test public void signAndEnter()
	{
		JATextField f = field("-9,999.99", "N");
		f.SetValue("1234.5");
		f.select(1, 1);
		// A minus typed at position 1 is consumed, sets bNegative and leaves the bare text
		// showing.
		assertTrue(press(f, '-'));
		assertTrue(f.bNegative);
		assertEquals("1234.50", f.getText());

		// Enter is not consumed; it restores the signed format and posts VALIFUNC, and Value takes
		// the sign only on the release.
		assertFalse(press(f, 10));
		assertEquals("-1,234.50", f.getText());
		assertTrue(form.ids.contains(JAEvent.VALIFUNC));
		f.postEvent(key(f, Event.KEY_RELEASE, 10));
		assertEquals("-1234.50", f.Value);
	}

	@Test public void firstKeyMapsTheSelectionToTheBareText()
	{
		JATextField f = field("(999) 999-9999", "C");
		f.SetValue("5551234567");
		f.select(9, 9);
		// Caret 9 in "(555) 123-4567" falls after the bare digits "555123". Typing 7 there gives
		// "55512374567", and the result keeps 10 digits: "5551237456".
		press(f, '7');
		assertEquals("5551237456", f.getText());

		f = field("9,999.99", "N");
		f.SetValue("1234.5");
		f.select(8, 8);
		// Caret 8 is the end of "1,234.50"; Delete there removes nothing and leaves the bare text.
		press(f, 127);
		assertEquals("1234.50", f.getText());
	}

	@Test public void deleteAndBackspaceOnAFullField()
	{
		JATextField f = field("(999) 999-9999", "C");
		f.SetValue("5551234567");
		f.select(1, 4);
		// The selection 1 to 4 covers "555", so those digits are removed.
		press(f, 127);
		assertEquals("1234567", f.getText());

		f.SetValue("5551234567");
		f.select(6, 6);
		press(f, 127);
		assertEquals("555234567", f.getText());

		f.SetValue("5551234567");
		f.select(6, 6);
		// Backspace at caret 6 removes the digit before bare position 3, giving "551234567", and
		// leaves the caret at 2.
		press(f, 8);
		assertEquals("551234567", f.getText());
		assertEquals(2, f.getSelectionStart());
	}
}
