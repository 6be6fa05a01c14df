/*
 * Runs JAJODB over a new Access file created in a temporary folder through the UCanAccess JDBC
 * driver. The table is created with plain SQL, three rows are added through ADDRECORD, and the
 * test then checks navigation, update, index selection, key and condition searches, and delete.
 * Both field definitions must be in place before the first add.
 */
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JAJODBTest
{
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	JAJODB db;

	void add(String name, String age)
	{
		db.Field[0].Value = name;
		db.Field[1].Value = age;
		JAFunctions.ADDRECORD(db);
	}

	String current()
	{
		return db.Field[0].Value + " " + db.Field[1].Value;
	}

	@Test public void recordsThroughUcanaccess() throws Exception
	{
		String file = new File(tmp.getRoot(), "people.accdb").getPath();
		// The UCanAccess option appended to the path makes it create a new database file.
		db = new JAJODB(file + ";newdatabaseversion=V2010", "jdbc:ucanaccess://", "PEOPLE",
			"net.ucanaccess.jdbc.UcanaccessDriver", 2);
		db.Field[0] = new JADBField("NAME", "", "C", "");
		db.Field[1] = new JADBField("AGE", "", "N", "");
		// The table must exist before the first ADDRECORD; its columns match the two Field names.
		db.stmt.execute("CREATE TABLE PEOPLE (NAME VARCHAR(20), AGE INTEGER)");
		add("Ann", "31");
		add("Bob", "42");
		add("Cid", "7");
		assertEquals("Cid 7", current());

		JAFunctions.TOP(db);
		assertEquals("Ann 31", current());
		JAFunctions.NEXTRECORD(db);
		assertEquals("Bob 42", current());
		JAFunctions.BOTTOM(db);
		JAFunctions.NEXTRECORD(db);
		// NEXTRECORD on the last row stays on it.
		assertEquals("Cid 7", current());
		JAFunctions.PREVRECORD(db);
		assertEquals("Bob 42", current());
		JAFunctions.BOTTOM(db);
		db.ioGotoKey(1);
		JAFunctions.NEXTRECORD(db);
		// After ioGotoKey(1), NEXTRECORD is expected to land on the second row.
		assertEquals("Bob 42", current());

		// SaveOldRecord is called before the change here, and again before the delete below.
		db.SaveOldRecord();
		db.Field[1].Value = "43";
		JAFunctions.UPDATERECORD(db);

		// There is no CITY column, so selecting it as an index must fail.
		assertFalse(db.ioSelectIndex("CITY"));
		JAFunctions.SELECTINDEX(db, "name");
		assertTrue(JAFunctions.FINDKEY(db, "Bob"));
		assertEquals("Bob 43", current());
		JAFunctions.SELECTINDEX(db, "age");
		assertTrue(JAFunctions.FINDKEY(db, "31"));
		assertEquals("Ann 31", current());
		// Here FIND and LOCATE take SQL conditions rather than key values.
		assertTrue(JAFunctions.FIND(db, "AGE > 40"));
		assertEquals("Bob 43", current());
		assertTrue(JAFunctions.LOCATE(db, "AGE < 40"));
		assertEquals("Ann 31", current());
		assertFalse(JAFunctions.FIND(db, "AGE > 99"));
		// The result of searching for an empty key is not checked.
		JAFunctions.FINDKEY(db, "");

		JAFunctions.TOP(db);
		db.SaveOldRecord();
		JAFunctions.DELETERECORD(db);
		JAFunctions.SELECTINDEX(db, "name");
		// After the first row is deleted, it is no longer found by name, while both other rows
		// still are.
		assertFalse(JAFunctions.FINDKEY(db, "Ann"));
		assertTrue(JAFunctions.FINDKEY(db, "Cid"));
		assertTrue(JAFunctions.FINDKEY(db, "Bob"));
	}
}
