/*
 * Uses an AWT Checkbox in a CheckboxGroup as a radio button at fixed bounds, mirrors its checked
 * state in Value and relabels its action events for the parent.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Event;
import java.awt.Graphics;

class JARadioButton extends Checkbox 
{
  int xPos, yPos, Width, Height;
  String Caption;
  CheckboxGroup Group;
  boolean bVisible, bDisabled, bTabStop, bHasFocus, State, Value;

  JARadioButton(int x, int y, int width, int height, String caption,  
          				CheckboxGroup group, boolean state, boolean visible,
          				boolean disabled, boolean tabstop)
  {
	super(caption,group,state);
	xPos = x;
	yPos = y;
	Width = width;
	Height = height;
	Caption = caption;
	Group = group;
	bVisible = visible;
	bDisabled = disabled;
	bTabStop = tabstop;
	State = state;
	Value = false;
	reshape(xPos,yPos,Width,Height);
	paint(getGraphics());
	if(bDisabled) disable(); else enable(true);
  }
  public void paint(Graphics g)
  {
	if(bVisible) 
	{
		super.paint(g);
		Value = getState();
	}
	if(bDisabled) disable(); else enable(true);
  }
  public boolean handleEvent(Event e)
  {
  	// Every event redraws all of the parent's components, so the group member that was just
  	// cleared is shown in its new state.
  	Graphics g = getParent().getGraphics();
  	if(g != null)
  	{
  		getParent().paintComponents(g);
  		g.dispose();
  	}
  	Value = getState();
	if(e.id == Event.ACTION_EVENT)
	{
		// reported to the parent as a value change
		e.id = JAEvent.SELCHANGE;
		return(false);
	}
	else
		return(false);
  }
  void SetFocus()
  {
	requestFocus();
	bHasFocus = true;
  }
  /**
   * Only selecting is supported: setCurrent clears the group's other buttons, and false does
   * nothing.
   */
  void SetValue(boolean newSetting)
  {
	if(newSetting)
	{
		Group.setCurrent(this);
		Value = getState();
	}
  }
  void SetCaption(String caption)
  {
  	Caption = caption;
  	setLabel(Caption);
  }
}
