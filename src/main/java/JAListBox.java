/*
 * Places an AWT List at fixed bounds, sets its visibility and enabled state from flags, keeps the
 * selected item in Value and relabels list events with the application's event ids.
 */
import java.awt.Event;
import java.awt.Graphics;
import java.awt.List;

class JAListBox extends List 
{
  int xPos, yPos, Width, Height, Rows;
  boolean bMultiple, bVisible, bDisabled, bTabStop, bHasFocus; 
  String Value;

	JAListBox(int x, int y, int width, int height, int rows, 
					boolean multiple, boolean visible, boolean disabled,
					boolean tabstop)
	{
		super(rows,multiple);
		xPos = x;
		yPos = y;
		Width = width;
		Height = height;
		Rows = rows;
		bMultiple = multiple;
		bVisible = visible;
		bDisabled = disabled;
		bTabStop = tabstop;
		Value = "";
		if(bVisible) show(); else hide();
		if(bDisabled) disable(); else enable(true);
		reshape(xPos,yPos,Width,Height);
	}
	public boolean handleEvent(Event e)
	{
		// Value is refreshed on every event and is empty when nothing is selected; false is always
		// returned so the relabeled event reaches the parent.
		Value = getSelectedItem();
		if(Value == null) Value = "";
		// AWT events are renamed to the application's own event ids
		if(e.id == Event.LIST_SELECT)
		{
			e.id = JAEvent.SELCHANGE;
			return(false);
		}
		else if(e.id == Event.ACTION_EVENT)
		{
			e.id = JAEvent.DBLCLICK;
			return(false);
		}
		else
			return(false);
	}
	public void paint(Graphics g)
	{
		if(bVisible) super.paint(g);
		if(bDisabled) disable(); else enable(true);
	}
	void SetFocus()
	{
		requestFocus();
		bHasFocus = true;
	}
	/**
	 * Needs an exact, case-sensitive match; the first match is selected, and with no match Value
	 * and the selection stay as they were.
	 */
	void SetValue(String strListItem)
	{
		for(int idx = 0; idx < countItems(); idx++)
		{
			if(getItem(idx).compareTo(strListItem) == 0)
			{
				Value = strListItem;
				select(idx);
				return;
			}
		}
	}
}
