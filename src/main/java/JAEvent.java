/**
 * Custom event ids that the controls write into an AWT Event's id before passing it on. EventName
 * maps each id back to its constant's name and returns UNKNOWN for any other value, AWT's own ids
 * included.
 */
class JAEvent
{
	public static final int SELCHANGE =  10004;
	public static final int VALIFUNC  =  10020;
	public static final int INITIALIZE = 10040;
	public static final int GETFOCUS =   10008;
	public static final int LOSTFOCUS =  10010;
	public static final int CLICK =      10001;
	public static final int DBLCLICK =   10002;
	public static final int CLOSE =      10080;


	public static String EventName( int nEventId )
	{
		if		( nEventId == CLICK ) 
			return "CLICK";

		else if	( nEventId == DBLCLICK ) 
			return "DBLCLICK";

		else if	( nEventId == GETFOCUS ) 
			return "GETFOCUS";

		else if	( nEventId == SELCHANGE ) 
			return "SELCHANGE";

		else if	( nEventId == INITIALIZE ) 
			return "INITIALIZE";

		else if	( nEventId == VALIFUNC ) 
			return "VALIFUNC";

		else if	( nEventId == LOSTFOCUS ) 
			return "LOSTFOCUS";

		else if ( nEventId == CLOSE )
			return "CLOSE";

		return "UNKNOWN";  
	}
}
