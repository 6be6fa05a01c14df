import java.io.IOException;
import java.io.RandomAccessFile;

// JATextDB class
//
// Flat comma-delimited text database. Deleted records are marked
// with a leading '~'.
//
class JATextDB
{	String FileName;	// database name
	String Mode;		// file opening mode "rw" doing ioWrite/ioRead
	String KeyName;		// currently selected index name

	// define the fields of the database
	public JADBField[] Field;
	public RandomAccessFile wFile;	// database access file.
	JATextField[] LinkField; // link field is a table whose master record
				 // is defined by this name.

	int NumFields;
	int NumLinkFields;
	int KeyField; // what field are we keying on?

	/**
	 * The file name always gets ".asc" appended. LinkField stays null when NumLinkFields is 0. The
	 * Field entries must be filled by the caller before any read or write. A file that cannot be
	 * opened in Mode throws IllegalArgumentException.
	 */
	JATextDB(String DBName, String Mode, int NumFields, int NumLinkFields)
	{
		FileName = DBName+".asc";
		this.Mode = Mode;
		this.NumFields = NumFields;
		this.NumLinkFields = NumLinkFields;
		
		Field = new JADBField[NumFields];

		if (this.NumLinkFields > 0)
			LinkField = new JATextField[NumLinkFields];

		if (!ioOpenFile(FileName, Mode))
			throw new IllegalArgumentException("JATextDB: cannot open " + FileName);

	}


// open a file for either read or read/write
// mode ="r" or "rw"
//
// returns true or false depending upon if open failed
//
	boolean ioOpenFile(String FileName, String Mode)
	{
		// where, data, writeable
		try{
			// "r" or "rw" as in RandomAccessFile. The pointer starts at the first record.
			wFile = new RandomAccessFile(FileName, Mode);
	
                        ioSeek(0);
		}
		catch(IOException e)
		{
			System.err.println("JATextDB-IOException: " + e.getMessage());
			return false;
		}
		return true;
	}

	boolean ioCloseFile()
	{
		try{
			wFile.close();
		}
		catch(IOException e)
		{
			System.err.println("JATextDB-IOException: " + e.getMessage());
			return false;
		}
		return true;
	}

	void SaveOldRecord()
	{
	}

	/**
	 * Returns -1 if the position cannot be read.
	 */
	long GetFilePointer()
	{
		long FilePointer=0;
		try{
			FilePointer = wFile.getFilePointer();
		}
		catch(IOException e)
		{
			System.err.println("JATextDB-IOException: " + e.getMessage());
			return -1;

		}
		return FilePointer;
	}


	long GetFileLength()
	{
		long FileLength=0;
		try{
			FileLength = wFile.length();
		}
		catch(IOException e)
		{
			System.err.println("JATextDB-IOException: " + e.getMessage());
			return -1;

		}
		return FileLength;

	}

	boolean ioSeek(long LongPos)
	{
		try{
			wFile.seek(LongPos);
		}
		catch(IOException e)
		{
			System.err.println("JATextDB-IOException: " + e.getMessage());
			return false;
		}
		return true;
	}

	// drops all quote characters of the field
	String StripQuote(String InStr)
	{
		String OutStr="";

		for (int i = 0; i < InStr.length(); i++)
		{
			if (InStr.charAt(i) != '"')
			{
				OutStr += InStr.substring(i, i+1);
			}
		}

		return OutStr;
	}
	
	/**
	 * Loads the undeleted record at or after the file pointer into Field and leaves the pointer at
	 * the start of that line. Delete and update write their '~' at that position, so they depend
	 * on this. At end of file the pointer is restored, false is returned and Field is untouched.
	 */
	boolean ioReadRecord()
	{
		String iLine="~"; 	// input line, input format ASCII comma delimited
				  		// with string fields defined as "bob marley" and
				  		// numbers defined as "1234.25" with the end quote.

		int counter=0;
		int LastCounter=0;
		int InFieldNum=0;
		int BeginChar=0;	// beginning character of string 
		boolean InQuote=false;	// inside a quoted field, where a comma is text

		long tempFP=0;		// temporary file pointer

		try{	
				iLine = "~"; // set to in use files

				while ((iLine.charAt(0)=='~'))
				{
					// The position is saved before each line so the pointer can be put back to the
					// start of the record that was accepted.
					tempFP = wFile.getFilePointer();
					iLine = wFile.readLine();
					if (iLine == null) 
					{
						ioSeek (tempFP);
						return false;
					}

				} // end while - find next undeleted line

// Text file
				wFile.seek(tempFP);

				// parse the string into fields or variables
				for (counter = 0; counter < iLine.length(); counter++)
				{
					LastCounter = counter;	// save 
					if (iLine.charAt(counter) == '"')
						InQuote = !InQuote;
					if (iLine.charAt(counter) == ',' && !InQuote) // field delimiter chr='44'
					{

						// Each comma outside quotes ends a field. Fields are filled in order, so a
						// line with more fields than NumFields runs past the end of the array.
						Field[InFieldNum].Value = 
                                                                          iLine.substring(BeginChar,
										counter);	
						Field[InFieldNum].Value = 
							StripQuote(Field[InFieldNum].Value);
						InFieldNum++;
						BeginChar = counter+1;
					}


				} // end of for loop

				// NOW DO LAST FIELD
				Field[InFieldNum].Value = iLine.substring(BeginChar,LastCounter+1);
				Field[InFieldNum].Value = 
				StripQuote(Field[InFieldNum].Value);

				
				
		} // end try
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}
		return true;

	}


	/**
	 * Appends Field as a new CRLF-terminated line and leaves the pointer at its start, so a
	 * following ioReadRecord reads it back.
	 */
	boolean ioWriteRecord()
	{
		String oLine=""; // output line
		long tempFP=0;

		try{

			
				ioSeek(wFile.length()); // goto the end of file always
				tempFP = wFile.getFilePointer(); // save current file pointer all times

				// format the fields from input or screen.

				// quote the ASCII fields
				for (int counter = 0; counter < NumFields; counter++)
				{
					// Types A, B, C, M, P and T are written in double quotes. I, L, D, N and R are
					// written raw. Any other type writes an empty field, but the comma is still
					// written.
					if (Field[counter].Type.charAt(0)=='A'||
					    Field[counter].Type.charAt(0)=='B'||
					    Field[counter].Type.charAt(0)=='C'||
					    Field[counter].Type.charAt(0)=='M'||
					    Field[counter].Type.charAt(0)=='P'||
					    Field[counter].Type.charAt(0)=='T')
					{
						oLine = "\"" + Field[counter].Value + "\"";
						wFile.writeBytes(oLine);
					}
					else
					if (Field[counter].Type.charAt(0)=='I')
					{
						oLine = Field[counter].Value;
						wFile.writeBytes(oLine);
					}
					else
					if (Field[counter].Type.charAt(0)=='L')
					{
						oLine = Field[counter].Value;
						wFile.writeBytes(oLine);
					}
					else
					if (Field[counter].Type.charAt(0)=='D'||
					    Field[counter].Type.charAt(0)=='N')
					{
						oLine = Field[counter].Value;
      						wFile.writeBytes(oLine);
					}	
					else
					if (Field[counter].Type.charAt(0)=='R')
					{
						oLine = Field[counter].Value;	
						wFile.writeBytes(oLine);
					}	

					if (counter < NumFields -1)
						wFile.writeBytes(",");
				}

                        // ioPreviousRecord scans backward for CR bytes, so lines must end with
                        // CRLF.
                        wFile.writeBytes("\r\n");
			wFile.seek(tempFP);	// make file pointer to current record always.	
				
		}
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}
		return true;
	}

	boolean ioAddRecord()
	{
		try{

			ioSeek(wFile.length()); // goto the end of file always
			if (!ioWriteRecord())
				return false;
			ioReadRecord();
			
		}
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}
		return true;
	}

	/**
	 * The pointer must be at the start of the current record. Its first byte is overwritten with
	 * '~', which readers skip, and the next live record is then loaded.
	 */
	boolean ioDeleteRecord()
	{
		try{

				wFile.writeBytes("~");
				ioNextRecord();
				
		}
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}
		return true;
	}

	boolean ioNextRecord()
	{
		String iLine = "";

		try{				
                        // Skips the current line, then loads the next live one. If there is none,
                        // it falls back to the previous record. If that fails too, every field is
                        // cleared and false is returned.
                        wFile.readLine();	//throw away first one

			
			// read next record
			// read line by line after skipping the deleted ones.
                        if (!ioReadRecord() && !ioPreviousRecord())
			{
				// no record left, clear the fields
				for (int counter = 0; counter < NumFields; counter++)
				{
					Field[counter].Value = "";
				}
				return false;
			}
			
			return true;

		}
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}

	}

	/**
	 * Scans backward one byte at a time; each read moves forward 1, so seeking back 2 nets one
	 * step. The first CR met ends the line before the current one. The second CR ends the line
	 * before that, so one byte past it (the LF) is the start of the previous record.
	 */
	boolean ioPreviousRecord()
	{
		int counter=0;
		int linecount=0;
		int linesize = 1;	// CR marks to pass before the previous line starts
		try{

			if (GetFilePointer()>0)
			{
				byte FirstByte;

				// read backward until we find the first CRLF
				// then read forward to save the line
				wFile.seek(wFile.getFilePointer()-1);

				
				while (true)
				{
					// Reaching offset 0 means the previous record is the first line of the file.
					if (GetFilePointer() < 1)
					{
						// found beginning so read and use that
						ioSeek(0);
						if (! ioReadRecord())
							return false;
						return true;
					}
					if (wFile.readByte()==(byte)0x0d)
					{
						// found CR mark now check if more than one linesize read.
						linecount++;
						if (linecount > linesize) // this is second line in, now read it.
						{
							wFile.skipBytes(1);
							FirstByte = wFile.readByte();
							wFile.seek(wFile.getFilePointer()-1); 
							// A deleted previous line is passed over by stepping back once more.
							if (FirstByte == '~')	// this is a deleted line so read past it
							{
								ioPreviousRecord();
							}

							if (!ioReadRecord())
								return false;
							return true;
						}
					}

					wFile.seek(wFile.getFilePointer()-2);	
				} // end while
			} // end if not beginning of file
			else
			{
				// beginning of file
				ioSeek(0);
				if (!ioReadRecord())
					return false;
				return true;
			}
		}
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}
	}

	/**
	 * Updating marks the old line deleted and appends a fresh copy, so an updated record moves to
	 * the end of the file. The pointer must be at the old record's start.
	 */
	boolean ioUpdateRecord()
	{
		try{

                	wFile.writeBytes("~");	// mark the original one deleted always

                        if (ioWriteRecord()==false)
                                return false;

			if (ioReadRecord()==false) // read back the rewritten record
				return false;

			return true;		

		}
		catch(IOException e) {
                	System.err.println("JATextDB-IOException: " + e.getMessage());
                	return false;
        	}
	}

	/**
	 * There is no index, so the first key is simply the first live line.
	 */
	boolean ioFirstKey()
	{
		// this is a flat file not a keyed file
		// so the first key is the first record.

		if (!ioSeek(0))
			return false;

		if (!ioReadRecord()) 
			return false;
		
		return true;
	}

	boolean ioLastKey()
	{
		try{
                        if (!ioSeek(wFile.length()))
                                return false;

			if (!ioPreviousRecord())
				return false;

			if (!ioReadRecord())
				return false;
	
			return true;

		}
                catch(IOException e) {
                        System.err.println("JATextDB-IOException: " + e.getMessage());
                        return false;
                }

	}


	boolean i_commit()
	{
		return true;
	}


	boolean i_filename()
	{
		return true;
	}

	/**
	 * Compares the selected key field with Key, exact and case-sensitive, scanning from the start
	 * of the file. The file pointer and Field are left as they were in every path.
	 */
	boolean ioFindKey(String Key)
	{
		int Found = 0;
                String iLine="~";       // input line, input format ASCII comma delimited
                                                // with string fields defined as "bob marley" and
                                                // numbers defined as "1234.25" with the end quote.
		int InFieldNum=0;
		int BeginChar=0;        // beginning character of string
                boolean InQuote=false; // inside a quoted field, where a comma is text
                int counter=0;

		long tempFP=0;
		long SavePointer=0;
        	JADBField TestField;
		TestField = new JADBField("", "", "", "");
		
                try{
		
			SavePointer = GetFilePointer();
			ioSeek(0);	// goto beginning of file
			while (Found != 1)
			{
                                iLine = "~"; // set to in use files

                                while ((iLine.charAt(0)=='~'))
                                {
                                        tempFP = wFile.getFilePointer();
                                        iLine = wFile.readLine();
					if (iLine == null)
					{
						ioSeek(SavePointer);
						return false;
					}

                                } // end while - find next undeleted line

//
// Text file
//
                                wFile.seek(tempFP);

                                // parse the string into fields or variables
                                for (counter = 0; (counter  < iLine.length()); counter++)
                                {
                                        if (iLine.charAt(counter) == '"')
                                                InQuote = !InQuote;
                                        if (iLine.charAt(counter) == ',' && !InQuote) // field delimiter chr='44'
                                        {

						// Only the field at KeyField is extracted. Other fields are just counted
						// past.
						if (KeyField == InFieldNum)
						{
                                                	TestField.Value = 
                                                		iLine.substring(BeginChar,
                                                                counter); 
                                                	TestField.Value = 
                                                        	StripQuote(TestField.Value);
	
							if (TestField.Value.compareTo(Key)==0)
							{
								Found = 1;
								break;
							}
						}
                                                InFieldNum++;
                                                BeginChar = counter+1;
                                        }

					 
                                } // end of for loop



				if (KeyField == InFieldNum)
				{
		                                // NOW DO LAST FIELD
                		                TestField.Value = iLine.substring(BeginChar,counter);
                                		TestField.Value =
                                        	StripQuote(TestField.Value);

						if (TestField.Value.compareTo(Key)==0)
						{
							Found = 1;
							break;
						}
				}

				// The counters are reset so the next line is parsed from its first field.
				InFieldNum = 0;
				BeginChar = 0;
				InQuote = false;
				counter = 0;

				wFile.readLine();	// step over the line just compared

                        } // end of while Found != 1

	
		}
                catch(IOException e) {
                        System.err.println("JATextDB-IOException: " + e.getMessage());
                        return false;
                }

	
		ioSeek(SavePointer);	
		if (Found == 1) return true;

		return false;
	}

	/**
	 * Like ioFindKey, but on a match the found record is loaded into Field. On a miss the pointer
	 * is restored and the original record is read back.
	 */
	boolean  ioFind(String Key)
	{
                int Found = 0;
                String iLine="~";       // input line, input format ASCII comma delimited
                                                // with string fields defined as "bob marley" and
                                                // numbers defined as "1234.25" with the end quote.
                int InFieldNum=0;
                int BeginChar=0;        // beginning character of string
                boolean InQuote=false; // inside a quoted field, where a comma is text
                int counter=0;

                long tempFP=0;
                long SavePointer=0;
                JADBField TestField;
                TestField = new JADBField("", "", "", "");

                try{

                        SavePointer = GetFilePointer();
                        ioSeek(0);      // goto beginning of file
                        while (Found != 1)
                        {
                                iLine = "~"; // set to in use files

                                while ((iLine.charAt(0)=='~'))
                                {
                                        tempFP = wFile.getFilePointer();
                                        iLine = wFile.readLine();
                                        if (iLine == null)
                                        {
                                                ioSeek(SavePointer);
                                                ioReadRecord();
                                                return false;
                                        }

                                } // end while - find next undeleted line

//
// Text file
//
                                wFile.seek(tempFP);

                                // parse the string into fields or variables
                                for (counter = 0; (counter  < iLine.length()); counter++)
                                {
                                        if (iLine.charAt(counter) == '"')
                                                InQuote = !InQuote;
                                        if (iLine.charAt(counter) == ',' && !InQuote) // field delimiter chr='44'
                                        {

                                                if (KeyField == InFieldNum)
                                                {
                                                        TestField.Value =
                                                                iLine.substring(BeginChar,
                                                                counter);
                                                        TestField.Value =
                                                                StripQuote(TestField.Value);

                                                        if (TestField.Value.compareTo(Key)==0)
                                                        {
                                                                Found = 1;
                                                                break;
                                                        }
                                                }
                                                InFieldNum++;
                                                BeginChar = counter+1;
                                        }

                                } // end of for loop

                                if (KeyField == InFieldNum)
                                {
                                                // NOW DO LAST FIELD
                                                TestField.Value = iLine.substring(BeginChar,counter);
                                                TestField.Value =
                                                StripQuote(TestField.Value);

                                                if (TestField.Value.compareTo(Key)==0)
                                                {
                                                        Found = 1;
                                                        break;
                                                }
                                }

                                InFieldNum = 0;
                                BeginChar = 0;
                                InQuote = false;
                                counter = 0;

                                wFile.readLine();	// step over the line just compared

                        } // end of while Found != 1

                }
                catch(IOException e) {
                        System.err.println("JATextDB-IOException: " + e.getMessage());
                        return false;
                }


                if (Found == 1)
		{
                	ioReadRecord();
			return true;
		}
		else
			ioSeek(SavePointer);	
		
                ioReadRecord();
                return false;

	}


	/**
	 * Starts from the record after the current one, so repeated calls step through successive
	 * matches. On a miss the original record is restored.
	 */
	boolean ioLocate(String Key)
	{
                int Found = 0;
                String iLine="~";       // input line, input format ASCII comma delimited
                                                // with string fields defined as "bob marley" and
                                                // numbers defined as "1234.25" with the end quote.
                int InFieldNum=0;
                int BeginChar=0;        // beginning character of string
                boolean InQuote=false; // inside a quoted field, where a comma is text
                int counter=0;

                long tempFP=0;
                long SavePointer=0;
                JADBField TestField;
                TestField = new JADBField("", "", "", "");

                try{

                        SavePointer = GetFilePointer();

			// Moves past the current record so it cannot match itself again.
			wFile.readLine();

                        while (Found != 1)
                        {
                                iLine = "~"; // set to in use files

                                while ((iLine.charAt(0)=='~'))
                                {
                                        tempFP = wFile.getFilePointer();
                                        iLine = wFile.readLine();
                                        if (iLine == null)
                                        {
                                                ioSeek(SavePointer);
						ioReadRecord();
                                                return false;
                                        }

                                } // end while - find next undeleted line

//
// Text file
//
                                wFile.seek(tempFP);

                                // parse the string into fields or variables
                                for (counter = 0; (counter  < iLine.length()); counter++)
                                {
                                        if (iLine.charAt(counter) == '"')
                                                InQuote = !InQuote;
                                        if (iLine.charAt(counter) == ',' && !InQuote) // field delimiter chr='44'
                                        {

                                                if (KeyField == InFieldNum)
                                                {
                                                        TestField.Value =
                                                                iLine.substring(BeginChar,
                                                                counter);
                                                        TestField.Value =
                                                                StripQuote(TestField.Value);

                                                        if (TestField.Value.compareTo(Key)==0)
                                                        {
                                                                Found = 1;
                                                                break;
                                                        }
                                                }
                                                InFieldNum++;
                                                BeginChar = counter+1;
                                        }

                                } // end of for loop

                                if (KeyField == InFieldNum)
                                {
                                                // NOW DO LAST FIELD
                                                TestField.Value = iLine.substring(BeginChar,counter);
                                                TestField.Value =
                                                StripQuote(TestField.Value);

                                                if (TestField.Value.compareTo(Key)==0)
                                                {
                                                        Found = 1;
                                                        break;
                                                }
                                }

                                InFieldNum = 0;
                                BeginChar = 0;
                                InQuote = false;
                                counter = 0;

                                wFile.readLine();	// step over the line just compared

                        } // end of while Found != 1

                }
                catch(IOException e) {
                        System.err.println("JATextDB-IOException: " + e.getMessage());
                        return false;
                }


                if (Found == 1)
		{
			ioReadRecord();
			return true;
		}
                else
                        ioSeek(SavePointer);

		ioReadRecord();
                return false;

	}




	/**
	 * Always reports success and does nothing.
	 */
	boolean i_init_file()
	{
		return true;
	}

	boolean i_lockrec()
	{
		return true;
	}

	boolean i_login()
	{
		return true;
	}

	boolean i_logoff()
	{
		return true;
	}

	boolean i_rereadrec()
	{
		return true;
	}

	boolean i_rollback()
	{
		return true;
	}

	/**
	 * No range check is made; a KeyNum outside 0..NumFields-1 throws.
	 */
	boolean ioSelectIndex(int KeyNum)
	{
		KeyField = KeyNum;
		KeyName = Field[KeyNum].Name;
		return true;
	}

	/**
	 * Field names are matched ignoring case. If no field matches, the key is left unchanged and
	 * false is returned.
	 */
	boolean ioSelectIndex(String KeyName)
	{
			
		for (int counter=0; counter < NumFields; counter++)
		{
			if (KeyName.equalsIgnoreCase(Field[counter].Name))
			{
				this.KeyName = KeyName;
				KeyField = counter;
				return true;
			}
				
		}
		
		return false;
	}

	boolean i_transact()
	{
		return true;
	}

	boolean i_unlock_rec()
	{
		return true;
	}



} // end of class
