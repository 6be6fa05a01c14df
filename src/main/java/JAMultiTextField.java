/*
 * Wraps an AWT TextArea at fixed bounds with a format mask, a data type and link fields, passes
 * every event to the parent and announces new values.
 */
import java.awt.Event;
import java.awt.Graphics;
import java.awt.TextArea;

class JAMultiTextField extends TextArea 
	{
	  int xPos, yPos, Width, Height, Length;
	  String Value, FormatMask, Caption, BareData, LastText, 
	  				DataType, LinkTable, LinkField;
	  boolean bNegative, bNegatable, bVisible, bDisabled, bTabStop,
	  				bReadOnly, bShowMask, bHasFocus;
      
		JAMultiTextField(int xpos, int ypos, int width, int height, String caption, 
						String formatmask, boolean visible, boolean disabled,
						boolean tabstop, boolean readonly, int maxlen, String datatype)
		{
			// TextArea takes rows then columns: 100 rows and maxlen columns.
			super(100,maxlen);
			xPos = xpos;
			yPos = ypos;
			Width = width;
			Height = height;
			// A space is added to the mask, so Caption and Length are one longer than the mask
			// passed in.
			FormatMask = formatmask + " ";
			Caption = FormatMask;
			BareData = "";
			Value = "";
			LastText = "";
			bVisible = visible;
			bDisabled = disabled;
			bTabStop = tabstop;
			bReadOnly = readonly;
			Length = Caption.length();
			DataType = datatype;
			LinkTable = "";
			LinkField = "";
			bNegative = false;
			// Only a DataType starting with one of these seven letters is negatable; DataType must
			// not be empty.
			if ((DataType.charAt(0) != 'M') &&
				(DataType.charAt(0) != 'B') &&
				(DataType.charAt(0) != 'D') &&
				(DataType.charAt(0) != 'N') &&
				(DataType.charAt(0) != 'R') &&
				(DataType.charAt(0) != 'I') &&
				(DataType.charAt(0) != 'L'))
				bNegatable = false;
			else
				bNegatable = true;
			bShowMask = true;
			reshape(xPos,yPos,Width,Height);
		}
		void SetFocus()
		{
			requestFocus();
			bHasFocus = true;
		}
		/**
		 * Each event is left unhandled, so it reaches the parent unchanged.
		 */
		public boolean handleEvent(Event e)
		{
			return false;
		}
		public void paint(Graphics g)
		{
			if(bVisible) super.paint(g);
		}
		void SetValue(String v)
		{
			// puts the value in the field, then notifies the parent that it changed
			setText(v);
			// The posted event has this field as both its target and its argument.
			postEvent(new Event(this, JAEvent.SELCHANGE, this));
		}
	}
