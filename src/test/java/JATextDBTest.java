/*
 * Checks JATextDB on a file in a temporary folder. Before each test, four three-field rows are
 * added. The test compares the file's exact text after adds, updates and deletes, follows
 * navigation at both ends, and runs FINDKEY, FIND and LOCATE through every field as the index,
 * including duplicates, quoted commas and an update after a search.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JATextDBTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	JATextDB db;
	String base;

	@Before public void fill()
	{
		base = new File(tmp.getRoot(), "people").getPath();
		// In "rw" mode with 3 fields, the data goes to base + ".asc", which text() reads back.
		db = new JATextDB(base, "rw", 3, 0);
		db.Field[0] = new JADBField("NAME", "", "C", "");
		db.Field[1] = new JADBField("AGE", "", "N", "");
		db.Field[2] = new JADBField("CITY", "", "C", "");
		add("Ann", "31", "Oslo");
		add("Bob", "42", "Rome");
		add("Cid", "7", "Lima");
		add("Dee", "19", "Kiev");
	}

	void add(String name, String age, String city)
	{
		db.Field[0].Value = name;
		db.Field[1].Value = age;
		db.Field[2].Value = city;
		JAFunctions.ADDRECORD(db);
	}

	String current()
	{
		return db.Field[0].Value + " " + db.Field[1].Value + " " + db.Field[2].Value;
	}

	String text() throws Exception
	{
		return new String(Files.readAllBytes(new File(base + ".asc").toPath()));
	}

	@Test public void addNavigateUpdateDelete() throws Exception
	{
		// Text fields are written in quotes, numbers bare, and each row ends with CRLF.
		assertEquals("\"Ann\",31,\"Oslo\"\r\n\"Bob\",42,\"Rome\"\r\n\"Cid\",7,\"Lima\"\r\n\"Dee\",19,\"Kiev\"\r\n", text());
		JAFunctions.TOP(db);
		assertEquals("Ann 31 Oslo", current());
		JAFunctions.NEXTRECORD(db);
		assertEquals("Bob 42 Rome", current());
		JAFunctions.BOTTOM(db);
		assertEquals("Dee 19 Kiev", current());
		JAFunctions.NEXTRECORD(db);
		// NEXTRECORD on the last record stays on it.
		assertEquals("Dee 19 Kiev", current());
		JAFunctions.PREVRECORD(db);
		assertEquals("Cid 7 Lima", current());

		JAFunctions.TOP(db);
		JAFunctions.NEXTRECORD(db);
		db.Field[1].Value = "43";
		JAFunctions.UPDATERECORD(db);
		assertEquals("Bob 43 Rome", current());
		JAFunctions.TOP(db);
		JAFunctions.DELETERECORD(db);
		// Deleting the first record moves to the next live one, which is the third row, because
		// the second row's old line is now marked.
		assertEquals("Cid 7 Lima", current());
		// The old lines stay in the file with a '~' in place of their opening quote, and the
		// updated record is appended at the end.
		assertEquals("~Ann\",31,\"Oslo\"\r\n~Bob\",42,\"Rome\"\r\n\"Cid\",7,\"Lima\"\r\n\"Dee\",19,\"Kiev\"\r\n"
			+ "\"Bob\",43,\"Rome\"\r\n", text());
		JAFunctions.BOTTOM(db);
		JAFunctions.DELETERECORD(db);
		// Deleting the appended last record leaves the record before it in the file as current.
		assertEquals("Dee 19 Kiev", current());
	}

	@Test public void findKeyAndLocateInEveryField()
	{
		String[][] rows = { { "Ann", "31", "Oslo" }, { "Bob", "42", "Rome" }, { "Cid", "7", "Lima" }, { "Dee", "19", "Kiev" } };
		String[] names = { "NAME", "AGE", "CITY" };
		for (int f = 0; f < 3; f++)
		{
			JAFunctions.SELECTINDEX(db, names[f].toLowerCase());
			for (String[] row : rows)
			{
				JAFunctions.TOP(db);
				assertTrue(names[f] + " " + row[f], JAFunctions.FINDKEY(db, row[f]));
				// A successful FINDKEY does not move off the top record; FIND then moves onto the
				// match.
				assertEquals("Ann 31 Oslo", current());
				assertTrue(JAFunctions.FIND(db, row[f]));
				assertEquals(String.join(" ", row), current());
			}
			assertFalse(JAFunctions.FIND(db, "x"));
			assertFalse(JAFunctions.FINDKEY(db, "x"));
			// Failed searches leave the last record current.
			assertEquals("Dee 19 Kiev", current());
		}

		// LOCATE starts after the current record, and a missing key leaves it in place.
		add("Ann", "55", "Nice");
		// SELECTINDEX also takes a field number; 0 selects NAME.
		JAFunctions.SELECTINDEX(db, 0);
		JAFunctions.TOP(db);
		// LOCATE starting from the top skips the current first row and finds the later duplicate.
		assertTrue(JAFunctions.LOCATE(db, "Ann"));
		assertEquals("Ann 55 Nice", current());
		assertFalse(JAFunctions.LOCATE(db, "Ann"));
		assertEquals("Ann 55 Nice", current());

		// A comma inside a quoted field is text, not a delimiter.
		add("Lee, Ann", "5", "Graz");
		// A newly added record becomes the current one.
		assertEquals("Lee, Ann 5 Graz", current());
		JAFunctions.SELECTINDEX(db, "city");
		JAFunctions.TOP(db);
		assertTrue(JAFunctions.FINDKEY(db, "Graz") && JAFunctions.LOCATE(db, "Graz"));
		assertEquals("Lee, Ann 5 Graz", current());
		JAFunctions.TOP(db);
		assertTrue(JAFunctions.FIND(db, "Graz"));
		assertEquals("Lee, Ann 5 Graz", current());
		JAFunctions.SELECTINDEX(db, 0);

		// An update right after FINDKEY rewrites the current record, not the one searched past.
		JAFunctions.TOP(db);
		assertTrue(JAFunctions.FINDKEY(db, "Dee"));
		db.Field[2].Value = "Bern";
		JAFunctions.UPDATERECORD(db);
		JAFunctions.TOP(db);
		// The update uses the unmoved top record's name and age with the new city and appends it,
		// so the first row is now the second one; the row searched for keeps its old city.
		assertEquals("Bob 42 Rome", current());
		assertTrue(JAFunctions.FIND(db, "Dee"));
		assertEquals("Dee 19 Kiev", current());
	}

	@Test(expected = IllegalArgumentException.class) public void aFileThatCannotBeOpenedIsRefused()
	{
		// Opening a missing file read-only must throw IllegalArgumentException.
		new JATextDB(base + "-missing", "r", 3, 0);
	}
}
