import java.awt.Color;
import java.awt.Graphics;

class JARectangle
{
    int xPos;        // x position of rectangle
    int yPos;        // y position of rectangle
    int Height;      // height of rectangle
    int Width;       // width of rectangle
    int LineWidth;   // border thickness in pixels
    Color ForeColor; // Color of border to draw on screen
    Color BackColor; // Color of background or fill color
    boolean bTransparent; // is over panel is transparent or not
    boolean bVisible;
    boolean bBorder;
    boolean bRounded;
    boolean bOval;

    JARectangle()
    {
        // Defaults to a 50 by 50 filled white box at (1,1) with a one-pixel black border,
        // square-cornered, opaque and visible.
        Create(1,1,50,50,false, false, false, 1, Color.black, Color.white, true, true);
    }

    JARectangle(int xPos, int yPos,
                int Width, int Height,
                boolean bRounded, boolean bOval, boolean bTransparent,
                int LineWidth, Color ForeColor, Color BackColor,
                boolean bBorder, boolean bVisible)
    {
        Create(xPos, yPos, Width, Height, bRounded, bOval, bTransparent, LineWidth, ForeColor, BackColor, bBorder, bVisible);
    }

    /**
     * Only stores the values; nothing is checked here. A zero or negative size just draws nothing
     * or something degenerate at paint time.
     */
    public void Create(int xPos, int yPos,
                int Width, int Height,
                boolean bRounded, boolean bOval, boolean bTransparent,
                int LineWidth, Color ForeColor, Color BackColor,
                boolean bBorder, boolean bVisible)
    {
        this.xPos = xPos;
        this.yPos = yPos;
        this.Height = Height;
        this.Width = Width; 
        this.ForeColor = ForeColor;
        this.BackColor = BackColor;
        this.bRounded = bRounded;
        this.bOval = bOval;
        this.bTransparent = bTransparent;
        this.LineWidth = LineWidth;
        this.bBorder = bBorder;
        this.bVisible = bVisible;
    }

    /**
     * Rounded takes precedence over oval when both flags are set. Transparent shapes skip the fill
     * and draw only the border.
     */
    public void paint(Graphics g)
    {
        int i, rad; // rad=radius

        if (bVisible)
        {
        if (!bTransparent) // opaque
        {
        // The corner arc is one third of the shorter side, so the corners stay in proportion. For
        // example, 60 by 90 gives rad 20.
        if (bRounded)
        {
            if (Width < Height)
            {
                rad = Width/3;
            }
            else
            {
                rad = Height/3;
            }
            g.setColor(BackColor);
            // Width-1 and Height-1 keep the fill the same size as the outline. AWT outlines cover
            // width+1 pixels, so the shape stays within Width by Height.
            g.fillRoundRect(xPos, yPos,
                    Width-1,
                    Height-1,
                    rad,rad);

            // The border is drawn after the fill so it stays on top of the background.
            if (bBorder) // opaque and rounded 
            {
            g.setColor(ForeColor);
            // Each pass steps in one pixel on every side, so LineWidth 3 on a 50-wide box draws
            // outlines 49, 47 and 45 wide. A LineWidth of 0 draws no border.
            for (i=0;i<LineWidth;i++)
            {
               g.drawRoundRect(xPos+i,
                    yPos+i,
                    Width-1-i*2,
                    Height-1-i*2,
                    rad, rad);
            }
            }

        }
        else if (bOval) // opaque and oval.
        {
            g.setColor(BackColor);
            g.fillOval(xPos, yPos,
                    Width-1,
                    Height-1);

            if (bBorder) // opaque and oval
            {
            g.setColor(ForeColor);
            for (i=0;i<LineWidth;i++)
            {
               g.drawOval(xPos+i,
                    yPos+i,
                    Width-1-i*2,
                    Height-1-i*2);
            }
            }
        }
        else // opaque and rectangular
        {
            g.setColor(BackColor);
            g.fillRect( xPos,yPos,
                  Width-1,
                  Height-1);

            if (bBorder) // draw border of rectangle
            {
            g.setColor( ForeColor);
            for (i=0;i<LineWidth;i++)
            {
            g.drawRect(
                  xPos+i,yPos+i,
                  Width-1-i*2,
                  Height-1-i*2);
            } // end for loop
            } // end if bBorder
       }
      }
      else if (bTransparent) // TRANSPARENT
      {
        // With no fill, only the border is drawn, so whatever is already painted under the shape
        // shows through.
        if (bRounded) // transparent and rounded
        {
            // Same corner rule as the opaque case: one third of the shorter side.
            if (Width < Height)
            {
                rad = Width/3;
            }
            else
            {
                rad = Height/3;
            }


            if (bBorder) // transparent and rounded and border
            {
            g.setColor(ForeColor);
            for (i=0;i<LineWidth;i++)
            {
               g.drawRoundRect(xPos+i,
                    yPos+i,
                    Width-1-i*2,
                    Height-1-i*2,
                    rad, rad);
            }
            }

        }
        else if (bOval) // transparent and oval.
        {
            if (bBorder)
            {
            g.setColor(ForeColor);
            for (i=0;i<LineWidth;i++)
            {
               g.drawOval(xPos+i,
                    yPos+i,
                    Width-1-i*2,
                    Height-1-i*2);
            }
            }
        }
        else // transparent and rectangular
        {
            if (bBorder) // draw border of rectangle
            {
            g.setColor( ForeColor);
            for (i=0;i<LineWidth;i++)
            {
            g.drawRect(
                  xPos+i,yPos+i,
                  Width-1-i*2,
                  Height-1-i*2);
            } // end for loop
            } // end if bBorder
       }
      } // end if for bTransparent
      } // end if for bVisible
    } // end paint method

} // end JARectangle class
