/*
 * Holds one line's ends, width and colour, and paints it only when Style is 0 and it is visible.
 */
import java.awt.Color;
import java.awt.Graphics;

class JALine 
{
  Color ForeColor;
  int xPos1, yPos1, xPos2, yPos2, Style, LineWidth;
  boolean bVisible;
  
  JALine()
  {
	Create(1,1,50,50,0,1,Color.black,true); 
  }
  JALine(int x1, int y1, int x2, int y2, int style, int linewidth, 
		 Color forecolor, boolean visible)
  {
	Create(x1,y1,x2,y2,style,linewidth,forecolor,visible);
  }
  public void Create(int x1, int y1, int x2, int y2, int style, int linewidth,
                      Color forecolor, boolean visible)
  {
	xPos1 = x1;
	yPos1 = y1;
	xPos2 = x2;
	yPos2 = y2;
	Style = style;
	LineWidth = linewidth;
	ForeColor = forecolor;
	bVisible = visible;
  }
  
  public void paint(Graphics g)
  {
	if(Style != 0 || !bVisible) return;
	g.setColor(ForeColor);
	// A span no wider than LineWidth is drawn as a vertical bar, LineWidth wide and y2 - y1 tall.
	if(xPos2 - xPos1 <= LineWidth)
	{
		g.fillRect(xPos1,yPos1,LineWidth,yPos2 - yPos1);
		return;
	}
	if(yPos2 - yPos1 <= LineWidth)
	{
		g.fillRect(xPos1,yPos1,xPos2 - xPos1,LineWidth);
		return;
	}
	// Diagonals are drawn as LineWidth one-pixel strokes, each a pixel lower: width 3 from (1,1)
	// to (50,50) starts at y 1 to 3 and ends at y 47 to 49.
	for(int i = 0; i < LineWidth; i++)
		g.drawLine(xPos1,yPos1 + i,xPos2,yPos2 - LineWidth + i);
  }


}
