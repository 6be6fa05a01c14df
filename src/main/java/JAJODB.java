/*
 * Wraps one JDBC table as a single-row record cursor. The Field array holds the column names,
 * types and values of the current row, and the io methods move through the rows or write that row
 * back. Each navigation call rebuilds and reruns the select from the Field names, TableName and an
 * optional where clause. It then walks a forward-only ResultSet to the 1-based position kept in
 * Current. Updates and deletes find their row through OldField, the snapshot taken by
 * SaveOldRecord. The navigation and write methods print SQL errors and return false rather than
 * throw.
 */
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

class JAJODB 
{
  String DBName;
  String TableName;
  String KeyName = "";
  /**
   * Where clause without the WHERE keyword, added to every select; empty means all rows.
   */
  String strWhere = "";
  String KeyValue;	// bound to the ? of strWhere after ioFindKey, else null
  /**
   * The caller must fill these elements before any query: the constructor allocates only the
   * array, while OldField gets its own empty elements.
   */
  JADBField[] Field;
  JADBField[] OldField;
  int NumFields;
  int KeyField;

  String url = "";
  String selectquery = "SELECT * FROM";
  String statement;

  Connection con;
  DatabaseMetaData dma;
  Statement stmt;
  PreparedStatement selectstmt;
  ResultSet rs;
  ResultSetMetaData rsmd;

   
  int RowCount;
  /**
   * 1-based position of the row loaded into Field; 0 when there is none.
   */
  int Current;
  
  JAJODB(String strDBName, String strUrl, String strTableName, 
         String strDriver, int numFields)
  {
	  url = strUrl;
	  DBName = strDBName;
	  TableName = strTableName;
	  NumFields = numFields;
	  Field = new JADBField[numFields];
	  OldField = new JADBField[numFields];
	  for (int i = 0; i < numFields; i++)
	  {
		  OldField[i] = new JADBField();
	  }
	  try 
	  {
		  // The database name is appended to the driver url, and the connection opens with an
		  // empty user name and password.
		  url = url + DBName;
		  Class.forName (strDriver);
	      con = DriverManager.getConnection (url, "","");
	      dma = con.getMetaData ();
	      stmt = con.createStatement ();
	  }
	  catch(SQLException e)
	  {
		  System.out.println ("\n*** SQLException caught ***\n");
		  // Walks the chained SQLExceptions so each linked error is printed; after any failure con
		  // stays null.
		  while (e != null)
		  {
			  System.out.println ("SQLState: " +
			                      e.getSQLState ());
		      System.out.println ("Message:  " +
			                      e.getMessage ());
		      System.out.println ("Vendor:   " +
			                      e.getErrorCode ());
		      e = e.getNextException ();
		      System.out.println ("");
		  }
	  }
	  catch (Exception ex)
	  {
	  		ex.printStackTrace();
	  }
  }

  	boolean Select()
	{
	  try
	  {
		// Fields Name and Age on table People give "select Name,Age from People", plus " where "
		// and strWhere when one is set.
		selectquery = "select ";
  		for(int i = 1; i <= NumFields; i++)
  		{
  			if(i>1) selectquery += ",";
  			selectquery += Field[i-1].Name;
  		}
  		selectquery += " from " + TableName;
  		if(strWhere != null && strWhere.length() > 0)
  			selectquery += " where " + strWhere;
  		if(rs != null) rs.close();
  		if(selectstmt != null) selectstmt.close();
  		selectstmt = con.prepareStatement(selectquery);
  		// Only the clause built by ioFindKey holds a ?, so the key is bound only then.
  		if(KeyValue != null) selectstmt.setString(1, KeyValue);
  		rs = selectstmt.executeQuery();
  		if(rs != null) rsmd = rs.getMetaData ();
  		
  		// first pass only counts the rows; the query is run again for a fresh cursor
  		RowCount = 0;
  		if(rs != null)
  		{
  			while(rs.next())
  			{
  				RowCount++;
  			}
  		}
  		// Current is reset only when nothing matched; otherwise it keeps the position the caller
  		// is about to walk to.
  		if (RowCount == 0) Current = 0;
  		if(rs != null) rs.close();
  		// The rerun leaves a new cursor before the first row, ready for the caller to advance.
  		rs = selectstmt.executeQuery();
  		if(rs != null) rsmd = rs.getMetaData ();
  	}
  	 catch (Exception e) 
 	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
	 return(true);
  	}
  	/**
  	 * Reads columns by position, which matches Field order because Select lists the columns in
  	 * that order; EOF blanks every value, and a null cursor leaves Field untouched.
  	 */
  	void SetField(boolean EOF) throws SQLException
  	{
  		if(rs != null)
  		{
  			for (int i = 1; i <= NumFields; i++)
  			{
  				if(EOF)
  					Field[i-1].Value = "";
  				else
  					Field[i-1].Value = rs.getString(i);
  			}
  		}
  	} 
	/**
	 * Example with 3 rows and keyval 5: steps 1 to 3 succeed and step 4 finds no row, so Field is
	 * blanked and Current becomes 4; a keyval of 0 or less blanks Field and sets Current to 0.
	 */
	boolean ioGotoKey(int keyval)
	{
		boolean EOF = false;
	  try 
	  {
		Select();
		if(rs == null)
		{
			SetField(true);
			return(false);
		}
		int i = 0;
		while (i < keyval)
		{
			i++;
			if(!(rs.next()))
			{
				EOF = true;
				break;
			}
		}
  		if(i == 0)
  			SetField(true);
  		else
  	  		SetField(EOF);
  		Current = i;

	  }
	 catch (SQLException e) 
	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
	 return(true);
	}

	boolean ioFirstKey()
	{
	  try 
	  {
		Select();
		if(rs == null)
		{
			SetField(true);
			return(false);
		}
  		if(!(rs.next()))
  		{
  			SetField(true);
  			return(false);
  		}
  		SetField(false);
  		Current = 1;
	  }
	 catch (SQLException e) 
	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
	 return(true);
	}
	/**
	 * Must run before Field is edited, because ioUpdateRecord and ioDeleteRecord find the row by
	 * these saved values.
	 */
	void SaveOldRecord()
	{
		for(int i = 0; i < NumFields; i++)
		{
			OldField[i].copy(Field[i]);
		}
	}
	/**
	 * Walks RowCount rows of a fresh cursor so the last row ends up in Field; an empty result
	 * blanks Field and leaves Current at 0.
	 */
	boolean ioLastKey()
	{
		boolean EOF = false;
	  try 
	  {
		Select();
		if(rs == null)
		{
			SetField(true);
			return(false);
		}
		int i = 0;
  		Current = RowCount;
  		while(i < Current)
  		{
  			i++;
  			if(!(rs.next()))
  			{
  				EOF = true;
  				break;
  			}
  		}
  		if(Current == 0)
  		 	SetField(true);
  		else
  			SetField(EOF);
  	  }
	 catch (SQLException e) 
	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
	 return(true);
	}
	/**
	 * Steps the open cursor without reselecting, so it must still sit on row Current from the last
	 * navigation; at or past RowCount nothing changes and true is returned.
	 */
	boolean ioNextRecord()
	{
	  try 
	  {
		if(rs == null)
		{
			SetField(true);
			return(false);
		}
  		if(Current < RowCount)
  		{
  			if(rs.next())
  			{
  				SetField(false);
  				Current++;
  			}
  			else
  				SetField(true);
  		}
	  }
	 catch (SQLException e) 
	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
	 return(true);
	}
	/**
	 * The forward-only cursor can't step back, so this reselects and walks Current - 1 rows,
	 * taking Current 4 to 3 in three steps; on row 1 or none it returns true without moving.
	 */
	boolean ioPreviousRecord()
	{
		boolean EOF = false;
	  try 
	  {
  		if(Current <= 1) return(true);
		Select();
		if(rs == null)
		{
			SetField(true);
			return(false);
		}
		int i = 0;
  		Current--;
  		while(i < Current)
  		{
  			i++;
  			if(!(rs.next()))
  			{
  				EOF = true;
  				break;
  			}
  		}
  		SetField(EOF);
  	  }
	 catch (SQLException e) 
	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
	 return(true);
	}
	boolean ioAddRecord()
	{
		try
		{
			// Fields a and b on table T give "INSERT INTO T ( a,b ) VALUES ( ?,? )", with the
			// values bound in Field order.
			statement = "INSERT INTO " + TableName + " ( ";
			for(int i = 1; i <= NumFields; i++)
			{
				if(i > 1) statement += ",";
				statement += Field[i-1].Name;
			}
			statement += " ) VALUES ( ";
			for(int i = 1; i <= NumFields; i++)
			{
				if(i > 1) statement += ",";
				statement += "?";
			}
			statement += " )";

			if(rs != null) rs.close();
			PreparedStatement ps = con.prepareStatement(statement);
			try
			{
				for(int i = 1; i <= NumFields; i++)
					ps.setString(i, Field[i-1].Value);
				ps.executeUpdate();
			}
			finally
			{
				ps.close();
			}
			// Reselects and loads the last row of the current selection.
			ioLastKey();
		}
	 catch (Exception e) 
	 {
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
	 }
		return(true);
	}
	boolean ioDeleteRecord()
	{
		try
		{
			// Every column must equal its saved OldField value for the row to match.
			statement = "DELETE * FROM " + TableName + " WHERE ";
			for(int i = 1; i <= NumFields; i++)
			{
				if(i > 1) statement += " AND ";
				statement += Field[i-1].Name + " = ?";
			}

			if(rs != null) rs.close();
			PreparedStatement ps = con.prepareStatement(statement);
			try
			{
				for(int i = 1; i <= NumFields; i++)
					ps.setString(i, OldField[i-1].Value);
				ps.executeUpdate();
			}
			finally
			{
				ps.close();
			}
			ioLastKey();
		}
		catch (Exception e) 
		{
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
		}
		return(true);
	}
	boolean ioUpdateRecord()
	{
		try
		{
			// With two fields, SET parameters 1 and 2 take the new Field values and WHERE
			// parameters 3 and 4 the OldField values, bound as i and NumFields + i.
			statement = "UPDATE " + TableName + " SET ";
			for(int i = 1; i <= NumFields; i++)
			{
				if(i > 1) statement += ", ";
				statement += Field[i-1].Name + " = ?";
			}
			statement += " WHERE ";
			for(int i = 1; i <= NumFields; i++)
			{
				if(i > 1) statement += " AND ";
				statement += Field[i-1].Name + " = ?";
			}

			if(rs != null) rs.close();
			PreparedStatement ps = con.prepareStatement(statement);
			try
			{
				for(int i = 1; i <= NumFields; i++)
				{
					ps.setString(i, Field[i-1].Value);
					ps.setString(NumFields + i, OldField[i-1].Value);
				}
				ps.executeUpdate();
			}
			finally
			{
				ps.close();
			}
			// Reloads the row at the same position so Field shows what is now stored.
			ioGotoKey(Current);
		}
		catch (Exception e) 
		{
		System.err.println("JAJODB-SQLException: " + e.getMessage());
		return(false);
		}
		return(true);
	}
	/**
	 * keyval must be a zero-based index into Field, or the array access throws.
	 */
	boolean ioSelectIndex(int keyval)
	{
		KeyField = keyval;
		KeyName = Field[keyval].Name;
		return(true);
	}
	/**
	 * Matches without regard to case and keeps the caller's spelling in KeyName; the first match
	 * wins, and with no match the index stays unchanged.
	 */
	boolean ioSelectIndex(String indexname)
	{
		for(int i = 0; i < NumFields; i++)
			if(indexname.equalsIgnoreCase(Field[i].Name))
			{
				KeyName = indexname;
				KeyField = i;
				return(true);
			}
		return(false);
	}
	boolean ioLocate(String strWhere)
	{
		return(ioFind(strWhere));
	}
	/**
	 * With KeyValue cleared no parameter is bound, so strWhere must be complete SQL with no ?.
	 */
	boolean ioFind(String strWhere)
	{
		this.strWhere = strWhere;
		KeyValue = null;
		return(ioFirstKey());
	}
	/**
	 * Needs KeyName set by ioSelectIndex; an empty keyval removes the filter, and a null one
	 * throws.
	 */
	boolean ioFindKey(String keyval)
	{
		if(keyval.length() > 0)
		{
			strWhere = KeyName + " = ?";
			KeyValue = keyval;
		}
		else
		{
			strWhere = "";
			KeyValue = null;
		}
		return(ioFirstKey());
	}
	/**
	 * Decided by the first letter of Type: the six letters in the first test give false, the five
	 * in the second give true, and any other letter gives false; an empty Type throws.
	 */
	boolean isNumField(JADBField F)
	{
		if ((F.Type.charAt(0) == 'A') ||
			(F.Type.charAt(0) == 'B') ||
			(F.Type.charAt(0) == 'C') ||
			(F.Type.charAt(0) == 'M') ||
			(F.Type.charAt(0) == 'P') ||
			(F.Type.charAt(0) == 'T'))
			return(false);
		else if ((F.Type.charAt(0) == 'I') ||
			(F.Type.charAt(0) == 'L') ||
			(F.Type.charAt(0) == 'D') ||
			(F.Type.charAt(0) == 'N') ||
			(F.Type.charAt(0) == 'R'))
			return(true);
		return(false);
	}
}
