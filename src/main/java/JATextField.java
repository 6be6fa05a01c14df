/*
 * Runs a masked AWT text field that shows a value in a formatted layout and swaps in its bare
 * characters while the user types. The constructor strips the format mask into Caption, whose
 * positions set Length and the character rules handleEvent applies at each position of the bare
 * text. A key press on the formatted text maps the selection onto the bare text and swaps it in;
 * each key is then checked against Caption, and a full field is edited in place by delete,
 * backspace or overwrite. Enter, or a call to SetValue, runs Update, which rebuilds BareData,
 * Value and the formatted text according to the first letter of DataType and shows the mask again.
 * The sign lives apart in bNegative and is joined only to Value and to the mask's '-', '(' and ')'
 * literals.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.TextField;

/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//
//          Class JATextField
//
//  Features
//
//         This class is designed  to be a replacement for the  inbuilt Java TextField  which extends  the functionality
//      of the input field to allow the input to be more visual by adding characters depending on the position required
//      in the input field.
//
//
//          Methods
//
//
//              handleEvent()       This method is called for every event  which occurs on the TextField. It checks  the
//                                event and determines if the event needs to be processed. It rejects events which need
//                                to be  processed by the  default TextField  event handler  if the  character  is not
//                                valid.
//
//
/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

class JATextField extends TextField
{
    // Variable Declarations

        int     xPos;       //  X position of control on the Applet
        int     yPos;       //  Y position of control on the Applet
        int     Width;      //  Width (in pixels) of control
        int     Height;     //  Height (in pixels) of control
        /**
         * Counts the characters of Caption, a '.' position included, so it can differ from the
         * column count the constructor hands to TextField; the bounds checks in handleEvent and
         * the input truncation in Update use this value.
         */
        int     Length;     //  Length (in characters) of control
        /**
         * A position in the bare text has the same index in Caption, which is how handleEvent
         * finds the rule for the character at the caret.
         */
        String  Caption;    //  Format mask with the literal characters removed
        String  BareData;   //  The string value of the input after all formatting has been stripped from the field
        /**
         * Recorded on each key press that reaches a field that is not yet full, and put back by
         * the key-release step at the top of handleEvent while the mask is showing.
         */
        String  LastText;   //  The last known value of the input field
        /**
         * While the bare text is showing, each key release replaces it with the raw text, without
         * the sign prefix.
         */
        String  Value;      //  The input fields value: the bare data, prepended with a "-" if the value is negative
                            
        String  LinkTable;  //  Database table field is linked to
        String  LinkField;  //  Database field to be used as link
        String  FormatMask; //  Format mask for input fields
        String  DataType;   //  Type of data field is allowed to take
        boolean bVisible;   //  Visibility of control
        boolean bDisabled;  //  Disabled of control
        boolean bTabStop;   //  Can you tab to this control
        boolean bReadOnly;  //  Is control editable
        /**
         * Flipped by a '-' key on a negatable field; it never enters BareData and shows only as
         * Value's prefix, the red or blue text colour and the mask's sign literals.
         */
        boolean bNegative;  //  Value is negative
        boolean bNegatable; //  Is number allowed to be negative
        /**
         * Cleared when a key press swaps the bare text in, and set again at the end of each
         * formatting path in Update; handleEvent branches on it for both key presses and key
         * releases.
         */
        boolean bShowMask;  //  Is the formatted text currently displayed
        /**
         * Only SetFocus writes this flag.
         */
        boolean bHasFocus;  //  Set when focus is requested through SetFocus


    // Constructor reads in parameters passed to the TextField when created

    JATextField(int local_xPos, int local_yPos, int local_Width, int local_Height, String local_Caption,
                        String local_InpMask, boolean local_bVisible, boolean local_bDisabled, boolean local_bTabStop,
                        boolean local_bReadOnly, int local_Length, String local_DataType)
    {
            // The length argument only sizes the field in columns; the Length field is taken from
            // the stripped mask below.
            super(local_Length);
                            
            xPos = local_xPos;
            yPos = local_yPos;
            Width = local_Width;
            Height = local_Height;
            // A trailing space is added to the mask. The formatting loops in Update and the
            // key-press scan stop at FormatMask.length()-1 to skip it.
            FormatMask = local_InpMask + " ";
            // Caption keeps the input positions of the mask, '.' included, in order: for mask
            // "ZZZ,ZZ9.99" it is "ZZZZZ9.99", so Length becomes 9.
            Caption = MaskStrip(FormatMask);
            // All values start empty, so the first swap to bare text shows an empty field.
            BareData = "";
            Value = "";
            LastText = "";
            bVisible = local_bVisible;
            bDisabled = local_bDisabled;
            bTabStop = local_bTabStop;
            bReadOnly = local_bReadOnly;
            Length = Caption.length();
            DataType = local_DataType;
            LinkTable = "";
            LinkField = "";
            bNegative = false;

            // The first letter of DataType decides whether a '-' key may flip the sign; an empty
            // DataType throws StringIndexOutOfBoundsException here.
            if  (DataType.charAt(0) == 'M' || DataType.charAt(0) == 'B' || DataType.charAt(0) == 'D' ||
                 DataType.charAt(0) == 'N' || DataType.charAt(0) == 'R' || DataType.charAt(0) == 'I' ||
                 DataType.charAt(0) == 'L')
            {
                    bNegatable = true;
            }else
            {
                    bNegatable = false;
            }
           
            // The field starts in formatted mode, so the first key press goes through the
            // selection mapping in handleEvent.
            bShowMask = true;

            // Visibility, enabled state and editability are applied here from the flags and
            // applied again from the same flags on each paint.
            if  (bVisible == true)
            {
                show();
            }else
            {
                hide();
            }

            if  (bDisabled == true)
            {
                disable();
            }else
            {
                enable(true);
            }
           
            if  (bReadOnly == true)
            {
                setEditable(false);
            }else
            {
                setEditable(true);
            }

        // Places the field at the given pixel bounds inside its container.
        reshape(xPos, yPos, Width, Height);
        
    }

    //-----------------------------------------------------------------------------------------------------------------------------------
    //  Input handler checks every input to the
    //  TextField and rejects invalid keystrokes
    //  based on the input mask
    //-----------------------------------------------------------------------------------------------------------------------------------

    public boolean handleEvent(Event evt)
    {

        // While the bare text is showing, each key release copies the raw text into Value, so
        // Value follows typing before Update runs, without the sign prefix.
        if (evt.id == Event.KEY_RELEASE && !bShowMask)
        {
                Value = getText();
        }
    
        // A release of key code 46 while the mask is showing puts LastText back, moves the caret
        // one place left of the selection start, and turns the event into a press of the same key
        // so the key-press path below handles it in this same call.
        if (evt.id == Event.KEY_RELEASE && evt.key == 46 && bShowMask)
        {   int tmp = getSelectionStart() - 1;

            setText(LastText);

            select(tmp, tmp);

            evt.id = Event.KEY_PRESS;
            evt.key = 46;

        }

        // Each key press ends in one of the returns below; a true return marks the key as handled,
        // which rejects it, while a false return lets Component.postEvent pass the event to the
        // container, mostly relabelled as SELCHANGE.
        if (evt.id == Event.KEY_PRESS)
        {
            // The AWT key code is read as a character so it can be looked up in the sets below;
            // Symbols holds punctuation only, and space has its own set.
            char    tChar = (char) evt.key;

            String  Letters = "abcdefghijklmnopqrstuvwxyz";
            String  UCaseLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String  Numbers = "0123456789";
            String  Symbols = "!@#$%^&*()-+={}[]\\:;'<>,./?";
            String  Space = " ";

            // Enter with the bare text showing reformats it through Update and hands the event on
            // as VALIFUNC with false returned, so the container sees the change.
            if  ((evt.key == Event.ENTER) && (bShowMask != true))
            {
                Update(getText());
                evt.id = JAEvent.VALIFUNC;
                return false;
            }

            // A key pressed while the formatted text is showing first swaps in the bare text, and
            // is then checked and placed against that bare text in the same call.
            if  (bShowMask)
            {

                int CharacterPosition = 0;
                // Input positions of the mask; '.' counts as one only for types M, B, D, N and R,
                // the same types for which Update treats the point as an input position.
                String Characters = "AaBCclPpQVXx9Zz8DMYHNS";


                if  (DataType.charAt(0) == 'M' || DataType.charAt(0) == 'B' || DataType.charAt(0) == 'D' ||
                     DataType.charAt(0) == 'N' || DataType.charAt(0) == 'R')
                {
                    Characters = Characters + ".";
                }

                int iMax = 0;

                // The mask is scanned from its start, counting the input positions before the
                // selection's start and end; the counts become the selection in the bare text.
                for (int i = 0; i < FormatMask.length() - 1; i++)
                {
                    // For mask "(999) 999" and the caret after "(999) ", at display index 6, the
                    // input positions 1, 2 and 3 lie before it, so the caret lands at bare index
                    // 3.
                    if (Characters.indexOf(FormatMask.substring(i, i + 1)) != -1)
                    {
                        if (i < getSelectionStart())
                        {
                            CharacterPosition = CharacterPosition + 1;
                        }

                        if (i < getSelectionEnd())
                        {
                            iMax = iMax + 1;
                        }
                    }
                }

                // The flag is cleared first so that later keys skip this mapping until Update
                // shows the mask again.
                bShowMask = false;
                setText(BareData);

                // The mapped selection end is clamped so select() stays inside the bare text.
                if (BareData.length() < iMax)
                {
                    iMax = BareData.length();
                }

                select(CharacterPosition, iMax);

                // Value gets the sign prefix here because BareData never holds it.
                if  (bNegative == true)
                {
                    Value = "-" + BareData;
                }else
                {
                    Value = BareData;
                }
            }



            //-----------------------------------------------------------------------------------------------------------------
            //  Check if character is valid for position but not for delete characters
            //-----------------------------------------------------------------------------------------------------------------

            if  (getSelectionStart() < Length)
            {
                // Only positions inside the mask are checked, and Delete and Backspace skip the
                // check so they can always edit; the rule comes from the Caption character at the
                // caret, and a key outside all of that rule's sets returns true and is rejected.
                if  ((evt.key != Event.DELETE) && (evt.key != Event.BACK_SPACE))
                {
                    // A takes upper-case letters or space, a any letter or space, B lower case or
                    // space, C lower case only, c lower case or digit, P upper case, digit or
                    // space, p any letter, digit or space, Q lower case, digit or space.
                    if  (Caption.charAt(getSelectionStart()) == 'A')
                    {
                        if  ((UCaseLetters.indexOf(tChar) == -1) && (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'a')
                    {
                        if  ((UCaseLetters.indexOf(tChar) == -1) && (Letters.indexOf(tChar) == -1) &&
                             (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'B')
                    {
                        // As for A, a and x, a key passes when it lies in any set of its position.
                        if  ((Letters.indexOf(tChar) == -1) && (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'C')
                    {
                        if  (Letters.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'c')
                    {
                        if  ((Letters.indexOf(tChar) == -1) && (Numbers.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'P')
                    {
                        if  ((UCaseLetters.indexOf(tChar) == -1) && (Numbers.indexOf(tChar) == -1) &&
                             (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'p')
                    {
                        if  ((UCaseLetters.indexOf(tChar) == -1) && (Letters.indexOf(tChar) == -1) &&
                             (Numbers.indexOf(tChar) == -1) && (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'Q')
                    {
                        if  ((Letters.indexOf(tChar) == -1) && (Numbers.indexOf(tChar) == -1) &&
                             (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'V')
                    {
                        // V takes lower case, digit, symbol or space, X upper case, digit, symbol
                        // or space, and x any of these.
                        if  ((Letters.indexOf(tChar) == -1) && (Numbers.indexOf(tChar) == -1) &&
                             (Symbols.indexOf(tChar) == -1) && (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'X')
                    {
                        if  ((UCaseLetters.indexOf(tChar) == -1) && (Numbers.indexOf(tChar) == -1) &&
                             (Symbols.indexOf(tChar) == -1) && (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'x')
                    {
                        if  ((UCaseLetters.indexOf(tChar) == -1) && (Letters.indexOf(tChar) == -1) &&
                             (Numbers.indexOf(tChar) == -1) && (Symbols.indexOf(tChar) == -1) &&
                             (Space.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == '9')
                    {
                        // The condition holds only for a '-' key on a negatable field: the sign
                        // flips and the colour shows it, red for negative and blue for positive,
                        // then the '-' fails the digit test below and is rejected, so the sign
                        // never enters the text.
                        if  ((evt.key != '.') && (evt.key == '-') && (bNegatable == true))
                        {
                            bNegative = !bNegative;

                            if  (bNegative == true)
                            {
                                setForeground(Color.red);
                            }else
                            {
                                setForeground(Color.blue);
                            }

                            // setText replaces the whole text and can move the caret, so the caret
                            // position is saved first and put back afterwards.
                            int tmp = getSelectionStart();
                            setText(getText());
                            select(tmp, tmp);      
                        }

                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'Z')
                    {
                        // Z takes digits and '.', with the same sign toggle as 9.
                        if  ((evt.key != '.') && (evt.key == '-') && (bNegatable == true))
                        {
                            bNegative = !bNegative;

                            if  (bNegative == true)
                            {
                                setForeground(Color.red);
                            }else
                            {
                                setForeground(Color.blue);
                            }

                            int tmp = getSelectionStart();
                            setText(getText());
                            select(tmp, tmp);
                        }

                        if  ((Numbers.indexOf(tChar) == -1) && (evt.key != '.'))
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'z')
                    {
                        // z positions let a '.' key through unchecked; any other key gets the sign
                        // toggle and the digit test.
                        if  (evt.key != '.')
                        {
                            if  ((evt.key == '-') && (bNegatable == true))
                            {
                                bNegative = !bNegative;

                                if  (bNegative == true)
                                {
                                    setForeground(Color.red);
                                }else
                                {
                                    setForeground(Color.blue);
                                }

                                int tmp = getSelectionStart();
                                setText(getText());
                                select(tmp, tmp);
                            }
    
                            if  (Numbers.indexOf(tChar) == -1)
                            {
                                return true;
                            }                        
                        }
                    }else if(Caption.charAt(getSelectionStart()) == '.')
                    {
                        // A '.' position in Caption follows the same rule as z: a '.' key passes,
                        // others must be digits after the sign toggle.
                        if  (evt.key != '.')
                        {
                            if  ((evt.key == '-') && (bNegatable == true))
                            {
                                bNegative = !bNegative;

                                if  (bNegative == true)
                                {
                                    setForeground(Color.red);
                                }else
                                {
                                    setForeground(Color.blue);
                                }

                                int tmp = getSelectionStart();
                                setText(getText());
                                select(tmp, tmp);
                            }        
                        
                            if  (Numbers.indexOf(tChar) == -1)
                            {
                                return true;
                            }
                        }
                    }else if(Caption.charAt(getSelectionStart()) == '8')
                    {
                        // 8 has the sign toggle and takes digits only, so a '.' key is rejected
                        // here.
                        if  ((evt.key == '-') && (bNegatable == true))
                        {
                            bNegative = !bNegative;

                            if  (bNegative == true)
                            {
                                setForeground(Color.red);
                            }else
                            {
                                setForeground(Color.blue);
                            }

                            int tmp = getSelectionStart();
                            setText(getText());
                            select(tmp, tmp);
                        }        
                    
                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'D')
                    {
                        // D, M, Y, H, N and S take digits only; a Caption character with no
                        // branch, such as l, leaves the key unchecked.
                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'M')
                    {
                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'Y')
                    {
                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'H')
                    {
                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'N')
                    {
                        if  (Numbers.indexOf(tChar) == -1)
                        {
                            return true;
                        }
                    }else if(Caption.charAt(getSelectionStart()) == 'S')
                    {
                        if  ((Numbers.indexOf(tChar) == -1))
                        {
                            return true;
                        }
                    }
                }
            }


            //-----------------------------------------------------------------------------------------------------------------
            //  Field is full: handle delete, backspace and overwriting of characters
            //-----------------------------------------------------------------------------------------------------------------

            if  (getText().length() > Length - 1)
            {

                // Once the text holds Length characters the edits are done here by hand: Delete,
                // Backspace and typed keys rebuild the text with setText and restore the caret,
                // then return false with the event relabelled SELCHANGE.
                if  (evt.key == Event.DELETE)
                {
                    int tmp = getSelectionStart();
                    String tmpStr = "";

                    // Delete with the selection reaching the end keeps only the text before the
                    // selection. Otherwise a selection removes the selected span, and a caret the
                    // character after it.
                    if  (getSelectionEnd() == Length)
                    {
                        tmpStr = getText().substring(0,getSelectionStart());
                    }else if  (getSelectionStart() != getSelectionEnd())
                    {
                        tmpStr = getText().substring(0,getSelectionStart()) + getText().substring(getSelectionEnd(),
                                 Length);
                    }else
                    {
                        // For "12345" with Length 5 and the caret at 2, the result is "12" + "45",
                        // that is "1245", and the caret stays at 2.
                        tmpStr = getText().substring(0,getSelectionStart()) + getText().substring(getSelectionEnd() +
                                     1, Length);
                    }

                    setText(tmpStr);
                    select(tmp,tmp);

                    // SELCHANGE marks a handled edit for listeners; SetValue posts the same id.
                    evt.id = JAEvent.SELCHANGE;

                    return false;

                }else if  (evt.key == Event.BACK_SPACE)
                {
                    int tmp = getSelectionStart();
                    String tmpStr = "";

                    // At the start only the selected span is dropped, so a bare caret at 0 removes
                    // nothing.
                    if  (getSelectionStart() == 0)
                    {
                        tmpStr = getText().substring(getSelectionEnd(), Length);
                    }else if  (getSelectionStart() == getSelectionEnd())
                    {
                        // A caret removes the character before it: "12345" with the caret at 3
                        // becomes "12" + "45", and the caret moves back to 2.
                        tmpStr = getText().substring(0,getSelectionStart() - 1) + getText().substring(getSelectionEnd(),
                                 Length);
                    }else
                    {
                        tmpStr = getText().substring(0,getSelectionStart()) + getText().substring(getSelectionEnd(),
                                 Length);
                    }

                    // Only a bare caret steps back; after a selection is removed the caret stays
                    // at the selection's start.
                    if (getSelectionStart() == getSelectionEnd())
                    {
                        tmp = tmp - 1;
                    }

                    setText(tmpStr);

                    select(tmp,tmp);

                    evt.id = JAEvent.SELCHANGE;

                    return false;

                }else if  ((evt.key == '-') && (bNegatable == true))
                {
                    // No return follows the toggle, so the '-' key then goes through the placement
                    // steps below like a typed character.
                    bNegative = !bNegative;

                    if  (bNegative == true)
                    {
                        setForeground(Color.red);
                    }else
                    {
                        setForeground(Color.blue);
                    }

                    int tmp = getSelectionStart();
                    setText(getText());
                    select(tmp, tmp);                  
                }
               

                // A caret on the last position, or past it, cuts the text to its first Length - 1
                // characters with the caret at the end, so the field is no longer full and the
                // next key goes through the branch at the bottom.
                if  (getSelectionStart() == Length - 1)
                {
                    setText(getText().substring(0, Length - 1));
                    select(Length - 1, Length - 1);

                    evt.id = JAEvent.SELCHANGE;

                    return false;
                }else if(getSelectionStart() > Length - 1)
                {
                    setText(getText().substring(0, Length - 1));
                    select(Length - 1, Length - 1);

                    evt.id = JAEvent.SELCHANGE;

                    return false;

                }else
                {
                    // Elsewhere the key is inserted at the caret and the last character dropped to
                    // keep Length characters: "12345" with the caret at 1 and key 9 gives "1" +
                    // "9" + "234", that is "19234", with the caret at 2.
                    int tmp = getSelectionStart();
                    String tmpStr = "";

                    setText(getText().substring(0,tmp) + String.valueOf(tChar) + getText().substring
                            (tmp, Length - 1));

                    select(tmp + 1, tmp + 1);
                    evt.id = JAEvent.SELCHANGE;

                    return false;
                }

            }else
            {
                // The text from before this key is saved as LastText, which the key-release step
                // at the top restores; the event goes on as SELCHANGE.
                LastText = getText();
                evt.id = JAEvent.SELCHANGE;
                return false;
            }
        }else
        {
            // Events other than key presses return false, which Component.postEvent takes as
            // unhandled and passes to the parent container.
            return false;
        }
        
    }

    //-----------------------------------------------------------------------------------------------------------------------------------
    //  JA Update methods
    //-----------------------------------------------------------------------------------------------------------------------------------

    String MaskStrip(String InpMask)
    // This method removes the formatting characters from a given format mask
    {
        String Validator = "AaBCclPpQVXx9Zz8DMYHNS.";
        String NewString = "";

        // Keeps the mask's input characters, '.' included, in their order and drops every literal,
        // so "(999) 999" becomes "999999" and the trailing space is dropped too.
        for (int i = 0; i < InpMask.length(); i++)
        {
            if (Validator.indexOf(InpMask.substring(i, i + 1)) != -1)
            {
                NewString = NewString + InpMask.substring(i, i + 1);
            }
        }

        return NewString;

    }


    int NumberDecimal(String InpMask)
    //  This method counts the number of characters after the decimal point in an input string to the input returned
    //  is a count of the character positions after the decimal
    {
        String Validator = "AaBCclPpQVXx9Zz8DMYHNS";
        int NumberChars = 0;
        // The point itself is not counted, as '.' is missing from the set; with no point, indexOf
        // gives -1 and the scan starts at 0, so every input position is counted. For "ZZZ,ZZ9.99 "
        // the count is 2.
        int StartPosition = InpMask.indexOf(".") + 1;

        for (int i = StartPosition; i < InpMask.length(); i++)
        {
            if (Validator.indexOf(InpMask.substring(i, i + 1)) != -1)
            {
                NumberChars = NumberChars + 1;
            }
        }

        return NumberChars;
    }


    String StripDecimal(String Value)
    //  This method strips a decimal points with a string input variable  so add.  The most common  current use  of
    //  ths method is to strip  off the  extra periods from the  field when the numberic  field is being  edited  in
    //  the middle.

    {
        int Position = Value.indexOf(".");
        String RetValue = "";

        // The first and last '.' differ only when there are at least two; then the first is kept
        // and each later one removed, so "12.3.4" becomes "12.34". With none or one the string
        // comes back as given.
        if (Position != Value.lastIndexOf("."))
        {

            String BeforeString = Value.substring(0, Position + 1);

            for (int i = Position + 1; i < Value.length(); i++)
            {
                if  (Value.charAt(i) != '.')
                {
                    BeforeString = BeforeString + String.valueOf(Value.charAt(i));
                }
            }

            RetValue = BeforeString;
        }else
        {
            RetValue = Value;
        }

        return RetValue;

    }

    String PadString( String InStr, int Length )
    //  This method pads the input string with leading zeros when it is shorter than the length variable.  This
    //  method is designed to aid in checking ranges of integer and long integer datatypes.
    {
        // compareTo orders digit strings of equal length numerically, which is why the text is
        // padded to the limit's width before the range checks; a string as long as the limit or
        // longer comes back unchanged.
        if  (InStr.length() < Length)
        {
            String RetStr = "";
            String padStr = "0";

            // For example, "123" with Length 5 becomes "00123" before the compareTo range checks.
            for (int i = 0; i < Length - InStr.length(); i++ )
            {
                RetStr = RetStr + padStr;
            }

            RetStr = RetStr + InStr;

            return RetStr;
        }else
        {
            return InStr;
        }
    }
 
     
    void Update( String InpStr )
    //  This method updates the input string according to the input  string and the current value of the controls
    //  input mask
    {
        String Input = InpStr;
        String InpStrip = "AaBCclPpQVXx9Zz8DMYHNS";
        String Output = "";
        String InpMask = "";
        int iMask = 0;


        // Formatting resets the colour to black, so the red or blue from a sign toggle lasts only
        // while the bare text is shown; for a DataType letter outside the three paths below, this
        // is the only visible change.
        setForeground(Color.black);

        // Input longer than the mask's Length is cut to its first Length characters, so with
        // Length 9 a tenth character is dropped.
        if  (Input.length() > Length)
        {
            Input = Input.substring(0,Length);
        }
                
        // Numeric types: the value is split at its point and the decimals fitted to the mask, then
        // the mask is filled right to left from the point and left to right after it.
        if  (DataType.charAt(0) == 'M' || DataType.charAt(0) == 'B' || DataType.charAt(0) == 'D' ||
             DataType.charAt(0) == 'I' || DataType.charAt(0) == 'L' || DataType.charAt(0) == 'N' ||
             DataType.charAt(0) == 'R')
        {

            // InitPtr is the point's index in Input, -1 when there is none, and iDist is the Input
            // index the fill passes read next.
            int  InitPtr = Input.indexOf(".");
            int  iDist = InitPtr;
            int  CharCount = 0;

            //-----------------------------------------------------------------------------------------------------------------
            //  Strip out multiple periods from the input string
            //-----------------------------------------------------------------------------------------------------------------
            if  (DataType.charAt(0) == 'M' || DataType.charAt(0) == 'B' || DataType.charAt(0) == 'D' ||
                 DataType.charAt(0) == 'N' || DataType.charAt(0) == 'R')
            {
                InpStrip = InpStrip + ".";
            }

            iMask = FormatMask.indexOf(".");
            // CharCount is the mask's decimal places plus one for the point, the width of
            // everything from the point on; for "ZZZ,ZZ9.99" it is 3.
            CharCount = NumberDecimal(FormatMask) + 1;
            // Only the first point survives, so InitPtr, taken before this call, still marks it.
            Input = StripDecimal(Input);

            // A mask with no point takes the argument as passed with every '.' removed, and the
            // left pass starts at the mask's last index and the last input character; the right
            // pass below then does not run.
            if  (iMask == -1)
            {
                String  TmpStr = "";
                String  origInput = InpStr;
                iMask = FormatMask.length() - 1;

                for (int i = 0; i < origInput.length(); i++)
                {
                    if  (origInput.charAt(i) != '.')
                    {
                        TmpStr = TmpStr + String.valueOf(origInput.charAt(i));
                    }
                }

                Input = TmpStr;
                iDist = Input.length() - 1;
            }else if(InitPtr == -1)
            {
                // Input with no point gets ".00"; the right pass then fills or drops decimals to
                // match the mask.
                Input = Input + ".00";

                InitPtr = Input.indexOf(".");
                iDist = InitPtr;

                // If the point lies past the room left for digits, the leading characters beyond
                // that room are dropped to keep the value inside the field.
                if (InitPtr > Length - CharCount)
                {
                    // With Length 9 and CharCount 3, "12345678.00" has its point at 8, past 6, so
                    // its first 2 characters go and "345678.00" remains.
                    Input = Input.substring(InitPtr - (Length - CharCount), Input.length());
                    InitPtr = Input.indexOf(".");
                    iDist = InitPtr;
                }
            }else if(InitPtr > Input.length() - CharCount)
            {
                // Fewer decimals than the mask holds: zeros are appended until they match. With
                // mask "ZZZ,ZZ9.99" (FormatMask length 11, point at 7) and "1234.5", the count is
                // 11 - 1 - 7 - 2 = 1, giving "1234.50".
                for (int i = 0; i < (FormatMask.length() - 1 - iMask - (Input.length() - InitPtr)); i++)
                {
                    Input = Input + "0";
                }

                InitPtr = Input.indexOf(".");
                iDist = InitPtr;

                if (InitPtr > Length - CharCount)
                {
                    Input = Input.substring((FormatMask.length() - 1 - iMask - (Input.length() - InitPtr)), Input.length());
                    InitPtr = Input.indexOf(".");
                    iDist = InitPtr;
                }
            }else if(InitPtr < Input.length() - CharCount)
            {
                // More decimals than the mask holds are cut: "1.2345" with two places becomes
                // "1.23". When the count already matches, none of these branches runs.
                Input = Input.substring(0, InitPtr + CharCount);

                InitPtr = Input.indexOf(".");
                iDist = InitPtr;
            }

            // BareData is taken before the fill passes, so it holds digits and point but no mask
            // literal and no sign.
            BareData = Input;

            if  (bNegative == true)
            {
                Value = "-" + BareData;
            }else
            {
                Value = BareData;
            }

                    
            // The left pass walks the mask from the point back to its start, taking Input
            // characters from iDist downwards, the point included for types that count it; once
            // Input is used up a 9 position gives a leading 0 and other input positions give
            // nothing.
            for (int i = iMask; i >= 0; i--)
            {
                if  (InpStrip.indexOf(FormatMask.substring(i, i + 1)) != -1)
                {
                    // This method checks to see if a truncation of the digits to the left  of  the decimal point  is
                    // necessary,  ie  if there  is only  space for  3 digits  and the number  input  has  4 digits
                    // preceeding the decimal point then the number is truncated
                                if  (iDist < 0)
                                {
                                    if (FormatMask.charAt(i) == '9')
                                    {
                                        Output = "0" + Output;
                                    }
                                }else
                                {
                                    Output = Input.substring(iDist, iDist + 1) + Output;
                                    iDist = iDist - 1;
                                }
                }else
                {
                    // '-', '(' and ')' appear only for a negative value, and a ',' only while
                    // digits remain to its left, so "12.50" in "ZZZ,ZZ9.99" shows no comma.
                    if  (bNegative == true)
                    {
                        if  (FormatMask.charAt(i) == '-')
                        {
                            Output = "-" + Output;
                        }else if(FormatMask.charAt(i) == '(')
                        {
                            Output = "(" + Output;
                        }else if(FormatMask.charAt(i) == ')')
                        {
                            Output = ")" + Output;
                        }else
                        {
                            if ((iDist >= 0) || (FormatMask.charAt(i) != ','))
                            {
                                Output = FormatMask.substring(i, i + 1) + Output;
                            }
                        }
                    }else if((FormatMask.charAt(i) != '-') && ((iDist >= 0) || (FormatMask.charAt(i) != ',')) &&
                             FormatMask.charAt(i) != '(' && FormatMask.charAt(i) != ')')
                        {
                            // For "1234.50" in "ZZZ,ZZ9.99" this pass builds "1,234." and the
                            // right pass then appends "50".
                            Output = FormatMask.substring(i, i + 1) + Output;
                        }
                }
            }

            // The right pass runs only when the mask has a point; it starts one past the point in
            // Input and appends decimals, and a 9 position past the input's end gives a trailing
            // 0.
            if (iMask != FormatMask.length() - 1)
            {
                iDist = InitPtr + 1;

                    for (int i = iMask + 1; i < FormatMask.length() - 1; i++)
                    {
                        if  (InpStrip.indexOf(FormatMask.substring(i, i + 1)) != -1)
                        {
                            if  (iDist > Input.length() - 1)
                            {
                                        if (FormatMask.charAt(i) == '9')
                                        {
                                            Output = Output + "0";
                                        }
                            }else
                            {
                                // A '.' met in Input is skipped by retrying the same mask position
                                // with the next Input character.
                                if  (Input.charAt(iDist) == '.')
                                {
                                    i = i - 1;
                                }else
                                {
                                    Output = Output + Input.substring(iDist, iDist + 1);
                                }

                                iDist = iDist + 1;
                            }
                        }else
                        {
                            // Literals after the point follow the same sign rule as the left pass.
                            if  (bNegative == true)
                            {
                                if  (FormatMask.charAt(i) == '-')
                                {
                                    Output = Output + "-";
                                }else if(FormatMask.charAt(i) == '(')
                                {
                                    Output = Output + "(";
                                }else if(FormatMask.charAt(i) == ')')
                                {
                                    Output = Output + ")";
                                }else
                                {
                                    if ((iDist >= 0) || (FormatMask.charAt(i) != ','))
                                    {
                                        Output = Output + FormatMask.substring(i, i + 1);
                                    }
                                }
                            }else if((FormatMask.charAt(i) != '-') && (FormatMask.charAt(i) != '(') &&
                                     (FormatMask.charAt(i) != ')') && ((iDist >= 0) || (FormatMask.charAt(i) != ',')))
                            {
                                Output = Output + FormatMask.substring(i, i + 1);
                            }
                        }
                    }
            }

            if  (DataType.charAt(0) == 'I')
            {
                // The padded text is compared with the largest 16-bit signed value; a larger one
                // replaces both the display and BareData with that limit, and the sign is kept in
                // Value.
                if  (PadString(Output, 5).compareTo("32767") > 0 )
                {
                    Output = "32767";
                    BareData = "32767";

                    if  (bNegative == true)
                    {
                        Value = "-" + BareData;
                    }else
                    {
                        Value = BareData;
                    }
                }
            }
            
            if  (DataType.charAt(0) == 'L')
            {
                // The same check for L uses the largest 32-bit signed value.
                if  (PadString(Output, 10).compareTo("2147483647") > 0 )
                {
                    Output = "2147483647";
                    BareData = "2147483647";

                    if  (bNegative == true)
                    {
                        Value = "-" + BareData;
                    }else
                    {
                        Value = BareData;
                    }
                }
            }
                    
            // Showing the formatted text sets bShowMask, so the next key press swaps the bare text
            // back in.
            setText(Output);
            bShowMask = true;
        }

        // Position in the input for the following two blocks; a field runs at most one of them
        int InitPtr = 0;

        // Text types: BareData is the trimmed input, and the display is built left to right over
        // the mask, copying literals and filling input positions in order.
        if  (DataType.charAt(0) == 'A' || DataType.charAt(0) == 'P' || DataType.charAt(0) == 'T')
        {
            BareData = Input.trim();
            
            if  (bNegative == true)
            {
                Value = "-" + BareData;
            }else
            {
                Value = BareData;
            }

            for (int i = 0; i < FormatMask.length() - 1; i++)
            {
                // '.' is not an input position on this path, so a '.' in the mask is copied as a
                // literal.
                if  (InpStrip.indexOf(FormatMask.substring(i, i + 1)) != -1)
                {
                    // Once Input runs out, a listed letter position pads with a space and other
                    // positions, digits among them, add nothing: input "AB" in mask "AAA-999"
                    // gives "AB -".
                    if  (InitPtr > Input.length() - 1)
                    {
                        if  ((FormatMask.charAt(i) == 'A') || (FormatMask.charAt(i) == 'a') ||
                             (FormatMask.charAt(i) == 'B') || (FormatMask.charAt(i) == 'P') ||
                             (FormatMask.charAt(i) == 'p') || (FormatMask.charAt(i) == 'Q') ||
                             (FormatMask.charAt(i) == 'V') || (FormatMask.charAt(i) == 'X') ||
                             (FormatMask.charAt(i) == 'Y') || (FormatMask.charAt(i) == 'M') ||
                             (FormatMask.charAt(i) == 'D') || (FormatMask.charAt(i) == 'x'))
                        {
                            Output = Output + " ";
                        }
                    }else
                    {
                        Output = Output + Input.substring(InitPtr, InitPtr + 1);
                        InitPtr = InitPtr + 1;
                    }

                }else
                {
                    Output = Output + FormatMask.substring(i, i + 1);
                }
            }

            // Type T reads year, month and day from the spans their letters cover and clamps month
            // and day by string comparison, so these are expected as two-digit values.
            if  (DataType.charAt(0) == 'T')
            {
                // The indices come from FormatMask but are used on Output, so they rely on Output
                // keeping the mask's layout up to the last of these spans.
                int From1 = FormatMask.indexOf("Y");
                int To1 = FormatMask.lastIndexOf("Y") + 1;
                int From2 = FormatMask.indexOf("M");
                int To2 = FormatMask.lastIndexOf("M") + 1;
                int From3 = FormatMask.indexOf("D");
                int To3 = FormatMask.lastIndexOf("D") + 1;
                String Year = "";
                String Month = "";
                String Day = "";

                Year = Output.substring(From1, To1);
                Year.trim();
                Month = Output.substring(From2, To2);
                Month.trim();
                Day = Output.substring(From3, To3);
                Day.trim();

                // Months are clamped to 01 through 12: "13" becomes "12" and "00" becomes "01".
                if  (Month.compareTo("12") > 0)
                {
                    Month = "12";
                }

                if  (Month.compareTo("01") < 0)
                {
                    Month = "01";
                }

                // Days are clamped to 31 for months 01, 03, 05, 07, 08, 10 and 12, to 30 for 04,
                // 06, 09 and 11 and to 29 for 02, with 01 as the floor each time; the year plays
                // no part.
                if  (Month.compareTo("01") == 0 || Month.compareTo("03") == 0 || Month.compareTo("05") == 0 ||
                     Month.compareTo("07") == 0 || Month.compareTo("08") == 0 || Month.compareTo("10") == 0 ||
                     Month.compareTo("12") == 0)
                {
                    if  (Day.compareTo("31") > 0)
                    {
                        Day = "31";
                    }

                    if  (Day.compareTo("01") < 0)
                    {
                        Day = "01";
                    }
                }

                if  (Month.compareTo("04") == 0 || Month.compareTo("06") == 0 || Month.compareTo("09") == 0 ||
                     Month.compareTo("11") == 0)
                {
                    if  (Day.compareTo("30") > 0)
                    {
                        Day = "30";
                    }

                    if  (Day.compareTo("01") < 0)
                    {
                        Day = "01";
                    }
                }

                if  (Month.compareTo("02") == 0)
                {
                    if  (Day.compareTo("29") > 0)
                    {
                        Day = "29";
                    }

                    if  (Day.compareTo("01") < 0)
                    {
                        Day = "01";
                    }
                }

                // The pieces go back in year, month, day order; the clamp values are two
                // characters long, so a two-character span keeps the later indices in place.
                String tmp = Output.substring(0, From1) + Year + Output.substring(To1, Output.length());
                tmp = tmp.substring(0, From2) + Month + tmp.substring(To2, tmp.length());
                tmp = tmp.substring(0, From3) + Day + tmp.substring(To3, tmp.length());
                Output = tmp;
                BareData = "";

                // BareData joins the three pieces in the order their spans start, so mask
                // "DD/MM/YYYY" gives day, month and year with no separators.
                for (int i = 0; i < Output.length(); i++)
                {
                    if  (i == From1)
                    {
                        BareData = BareData + Year;
                    }else if(i == From2)
                    {
                        BareData = BareData + Month;
                    }else if(i == From3)
                    {
                        BareData = BareData + Day;
                    }
                }

                if  (bNegative == true)
                {
                    Value = "-" + BareData;
                }else
                {
                    Value = BareData;
                }
            }

            setText(Output);
            bShowMask = true;
        }

        // Type C fills the mask like the text path, but pads with spaces only at letter positions,
        // not at Y, M or D.
        if  (DataType.charAt(0) == 'C')
        {
            BareData = Input.trim();
            
            if  (bNegative == true)
            {
                Value = "-" + BareData;
            }else
            {
                Value = BareData;
            }

            for (int i = 0; i < FormatMask.length() - 1; i++)
            {
                if  (InpStrip.indexOf(FormatMask.substring(i, i + 1)) != -1)
                {
                    if  (InitPtr > Input.length() - 1)
                    {
                        if  ((FormatMask.charAt(i) == 'A') || (FormatMask.charAt(i) == 'a') ||
                             (FormatMask.charAt(i) == 'B') || (FormatMask.charAt(i) == 'P') ||
                             (FormatMask.charAt(i) == 'p') || (FormatMask.charAt(i) == 'Q') ||
                             (FormatMask.charAt(i) == 'V') || (FormatMask.charAt(i) == 'X') ||
                             (FormatMask.charAt(i) == 'x'))
                        {
                            Output = Output + " ";
                        }
                    }else
                    {
                        Output = Output + Input.substring(InitPtr, InitPtr + 1);
                        InitPtr = InitPtr + 1;
                    }

                }else
                {
                    Output = Output + FormatMask.substring(i, i + 1);
                }
            }

            setText(Output);
            bShowMask = true;
        
        }

    }
    
    //-----------------------------------------------------------------------------------------------------------------------------------
    //  JA TextField methods
    //-----------------------------------------------------------------------------------------------------------------------------------

    // The paint method acts as the displaying device for the Applet component
    public void paint(Graphics g)
    {
        // Each paint reapplies the visibility, enabled and editable flags, so changing those
        // fields takes effect at the next repaint; the field's own drawing runs only when it is
        // visible.
        if  (bVisible == true)
        {
            show();
            super.paint(g);
        }else
        {
            hide();
        }

        if (bDisabled == true)
        {
            disable();
        }else
        {
            enable(true);
        }

        if (bReadOnly == true)
        {
            setEditable(false);
        }else
        {
            setEditable(true);
        }

    }

    void SetFocus()
    {
        // bHasFocus records the request only; requestFocus does not promise that focus arrives.
        requestFocus();
        bHasFocus = true;
    }

    void SetValue(String InpStr)
    {
        // The value is formatted through the mask and then posted as SELCHANGE, the same id as a
        // handled key edit.
        Update(InpStr);
        // Component.postEvent hands the event to handleEvent here first, and on a false return
        // passes it to the parent container.
        postEvent(new Event(this, JAEvent.SELCHANGE, this));
    }

}

///////////////////////  END CLASS ///////////////////////////////////////
