/*
 * Wraps a text into rows that fit the field's inner width and paints a vertical window of those
 * rows, shifted up by a scroll offset, with a proportional scrollbar on the right. setWidthHeight
 * must run before setText, because wrapping uses innerWidth and scrollbar sizing uses innerHeight.
 * scrollUp and scrollDown move the offset and scrollbar within bounds set by setText.
 * setXYCordinate places the whole field for paint.
 */
package Class;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollableTextFieldExt {

    static final String VOID_STRING  = "";
    static final char   SPACE_CHAR   = ' ';
    static final int    SCROLL_STEP  = 25;

     // scrollbar params
    public  int scrollbarWidth  = 4; // [pixel]
    public  int scrollbarHeight = 0; // [pixel]
    int scrollbarTop    = 0; // [pixel]

    public int scrollbarColor = 0x00ff;

    public  int borderWidth = 1;
    public int borderColor = 0x000000;
    public int bgColor = 0xffffff;

    public Font textFont = Font.getFont( Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,Font.SIZE_SMALL);
    public  int textColor = 0xffffff;

    int padding = 1; // [pixel]
    int interline = 2;

    int width = 0; // [pixel]
    int height = 0; // [pixel]

    int innerWidth = 0; // [pixel]
    int innerHeight = 0; // [pixel]

    int currentY = 0;

    int textHeight = 0;

    String[] textRows = null;

      private int xCord;
          private int yCord;

    public void setWidthHeight(int width,int height){
         this.width = width;
        this.height = height;
         // Inner width also leaves room for the scrollbar column, e.g. width 100 gives 100 - 2 - 2
         // - 4 = 92.
         innerWidth = width - (borderWidth<<1) - (padding<<1) - scrollbarWidth;
        innerHeight = height- (borderWidth<<1) - (padding<<1) ;
    }
     public void setXYCordinate(int xc,int yc){
         xCord = xc;
         yCord = yc;
            }


    public void paint( Graphics g ) {

        // Translations are undone in reverse order at the end, so the caller's origin is restored
        // after painting.
        g.translate(xCord,yCord);
         g.setColor(   textColor    );
         g.setFont(    textFont     );
        g.translate( borderWidth + padding, borderWidth + padding );

        if(textRows!=null){
            for (int i = 0 ; i < textRows.length ; i++)
                g.drawString(
                    textRows[i],
                    0,
                    i*(textFont.getHeight() + interline) - currentY,
                    Graphics.TOP | Graphics.LEFT );
       }


      // The scrollbar is drawn only when it is more than 15 pixels shorter than the field.
      if (scrollbarHeight < (height-15))
                {
                    g.setColor( scrollbarColor );
                    // The bar sits at x = innerWidth, in the column reserved for it.
                    g.fillRect(   innerWidth,   scrollbarTop,   scrollbarWidth, scrollbarHeight );
                }


        g.translate( - ( borderWidth+padding ), - ( borderWidth+padding ) );
        g.translate(-xCord,-yCord);
    }


    public void scrollDown() {scroll(  SCROLL_STEP );}
    public void scrollUp()   {scroll( -SCROLL_STEP );}

    private void scroll( int step ) {

        // Keeps currentY between 0 and max(0, textHeight - innerHeight), so text shorter than the
        // view never scrolls.
        currentY += step;
        if (currentY < 0)
            currentY = 0;
        else if (currentY > (textHeight-innerHeight))
            currentY = Math.max( 0, textHeight-innerHeight );

        // Bar position is proportional to the offset, e.g. innerHeight 96, textHeight 192,
        // currentY 50 gives 96*50/192 = 25.
        scrollbarTop = textHeight == 0 ? 0 : innerHeight*currentY / textHeight;
    }



    public void setText( String text ){
System.out.println("setText "+text);
        // A null text throws here, since trim is called on it.
        textRows   = getTextRows(text.trim(),  textFont, innerWidth);
        textHeight = textRows.length*(interline+textFont.getHeight());
        // Bar length is the visible share of the view, e.g. 96*96/192 = 48; with no rows it fills
        // the whole inner height.
        scrollbarHeight = textHeight == 0 ? innerHeight : Math.min(innerHeight,(innerHeight*innerHeight)/textHeight);
        scrollbarTop = 0;
        currentY = 0;
    }


    /**
     * Greedy wrap on single spaces: a token goes onto the current row until the row's width would
     * exceed rowWidth. A token wider than rowWidth on an empty row is kept whole. An empty text
     * yields an empty array.
     */
    public static String[] getTextRows( String text, Font font, int rowWidth ){

        char spaceChar = ' ';
        String ispaceChar = "";
        String temp = "!";

        Vector rowsVector = new Vector();
        StringBuffer crtRowText = new StringBuffer();
        int prevIndex = 0;
        int currIndex = text.indexOf( spaceChar );
               if (currIndex == -1) currIndex = text.length();
        int crtRowWidth   = 0;
        int tokenWidth    = 0;
        int spaceCharWidth = font.stringWidth( " " );
        String crtToken    = null;

        while ( currIndex != -1 ) {

           crtToken  = text.substring( prevIndex, currIndex );
            // a "!" right after a space marks a forced line break; the marker itself is skipped
            if(currIndex < text.length()-3)
           ispaceChar = text.substring(currIndex+1,currIndex+2);
            else
           ispaceChar = "";
            ispaceChar.trim();
            tokenWidth = font.stringWidth( crtToken );

            crtRowWidth += tokenWidth;
            if ( crtRowText.length() > 0 ) crtRowWidth += spaceCharWidth;

            // Example with rowWidth 50, space 5: tokens of width 20 and 20 give 45 and fit; a
            // third gives 70, so the row is flushed.
            if ( (crtRowText.length() > 0 && crtRowWidth > rowWidth ) ||  temp.equalsIgnoreCase(ispaceChar)){
                // On a forced break the token ends the current row instead of starting the next
                // one.
                if(temp.equalsIgnoreCase(ispaceChar))
                  { if ( crtRowText.length() > 0 ) crtRowText.append( spaceChar ); crtRowText.append(crtToken);}
                rowsVector.addElement(   crtRowText.toString());
                crtRowText.setLength( 0 );
                    if(!temp.equalsIgnoreCase(ispaceChar))
                      crtRowText.append(crtToken);
                        crtRowWidth = crtRowText.length() > 0 ? tokenWidth : 0;
            }
            else {
                if ( crtRowText.length() > 0 ) crtRowText.append( spaceChar );
                crtRowText.append( crtToken );

            }
            // The loop stops only here; currIndex never stays -1 because a missing space is
            // replaced by the text length.
            if(currIndex==text.length()){
                break;
            }
           // Skips the space and the marker character so the marker never appears in a row.
           if(temp.equalsIgnoreCase(ispaceChar))
             prevIndex =   currIndex + 2;
         else
            prevIndex =   currIndex + 1;
            currIndex = text.indexOf( spaceChar, prevIndex );
            if ( currIndex == -1 ) currIndex = text.length();
        }
        if ( crtRowText.length() > 0 )
            rowsVector.addElement( crtRowText.toString() );
        String[] rowsArray = new String[rowsVector.size() ];
        rowsVector.copyInto( rowsArray );
        return rowsArray;
    }

}
