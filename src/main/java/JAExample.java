/*
 * Builds one form over a two-field text database and lets its buttons move through, add, save and
 * delete records. The constructor places every control at fixed pixel positions on a null-layout
 * JAFormBack, fills the two field definitions, moves to the first record and copies it into the
 * text fields. Each click copies the fields into the record for Add and Save, runs the matching
 * JAFunctions call on People, then redisplays the current record. The group box and labels are
 * painted by paint, not by the panel.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;

/**
 * The library's short example: one form over a JATextDB of names and amounts, stepped through and
 * edited with its buttons. The data file is the first argument plus ".asc" (default people.asc).
 */
class JAExample extends JAAppFrame
{
	/**
	 * Holds the text fields and buttons only; the group box and labels are never added to it and
	 * appear only through paint.
	 */
	JAFormBack Back;
	JAStatic NameLabel, AmountLabel;
	JAGroupBox RecordBox;
	JATextField NameField, AmountField;
	JAButton FirstButton, PrevButton, NextButton, LastButton, AddButton, SaveButton, DeleteButton;
	/**
	 * Its Field values act as the current record, shared by ShowRecord, the click handler and
	 * every JAFunctions call.
	 */
	JATextDB People;


	JAExample( String sDBName )
	{
		super( "People" );

		Back = new JAFormBack();
		Back.setLayout( null );
		add( Back );

		// The panel is passed in, and all coordinates are absolute pixels because the panel has no
		// layout manager.
		RecordBox = new JAGroupBox( 10, 10, 380, 100, "Record", 1, Color.gray, Color.white, true, false, false, Back );
		NameLabel = new JAStatic( 20, 40, 70, 20, "Dialog", 12, false, false, false, "Name", Color.black, Color.lightGray, false, Color.lightGray, true, 0, 0, Back );
		AmountLabel = new JAStatic( 20, 75, 70, 20, "Dialog", 12, false, false, false, "Amount", Color.black, Color.lightGray, false, Color.lightGray, true, 0, 0, Back );

		// The mask has 20 characters, matching the maximum length 20; the amount field's mask
		// "9,999.99" likewise has 8 characters for its 8.
		NameField = new JATextField( 100, 35, 270, 25, "", "aaaaaaaaaaaaaaaaaaaa", true, false, true, false, 20, "A" );
		AmountField = new JATextField( 100, 70, 120, 25, "", "9,999.99", true, false, true, false, 8, "N" );
		Back.add( NameField );
		Back.add( AmountField );

		// The index sets each button's column, so Delete at index 6 starts at 10 + 6*55 = 340 and
		// ends at 392, inside the 400-pixel frame.
		FirstButton = MakeButton( "First", 0 );
		PrevButton = MakeButton( "Prev", 1 );
		NextButton = MakeButton( "Next", 2 );
		LastButton = MakeButton( "Last", 3 );
		AddButton = MakeButton( "Add", 4 );
		SaveButton = MakeButton( "Save", 5 );
		DeleteButton = MakeButton( "Delete", 6 );

		People = new JATextDB( sDBName, "rw", 2, 0 );
		// Both slots must be filled before TOP and ShowRecord, since ShowRecord reads
		// Field[0].Value and Field[1].Value.
		People.Field[0] = new JADBField( "NAME", "Name", "C", "" );
		People.Field[1] = new JADBField( "AMOUNT", "Amount", "N", "" );

		JAFunctions.TOP( People );
		ShowRecord();

		setBackground( Color.lightGray );
		setSize( 400, 190 );
	}


	JAButton MakeButton( String sCap, int nIndex )
	{
		// The buttons are 52 wide and spaced 55 apart, leaving a 3-pixel gap; for example, Last
		// (index 3) starts at 10 + 3*55 = 175.
		JAButton aButton = new JAButton( 10 + nIndex * 55, 125, 52, 28, sCap, 1, null, true, false, true, Color.lightGray );

		aButton.SetPosition( 10 + nIndex * 55, 125, 52, 28 );
		Back.add( aButton );
		return aButton;
	}


	/**
	 * Runs at start-up and after every click, so unsaved typing in the fields is overwritten
	 * whenever the record changes.
	 */
	void ShowRecord()
	{
		JAFunctions.SETVALUE( NameField, People.Field[0].Value );
		JAFunctions.SETVALUE( AmountField, People.Field[1].Value );
	}


	/**
	 * Statics and the group box are not components; the frame paints them, and the JAFormBack hands
	 * its paint on to here.
	 */
	public void paint( Graphics g )
	{
		// The group box is drawn first so the labels land on top of it.
		RecordBox.paint( g );
		NameLabel.paint( g );
		AmountLabel.paint( g );
	}


	public boolean handleEvent( Event evt )
	{
		// Only CLICK is handled here; every other event goes to JAAppFrame unchanged.
		if ( evt.id != JAEvent.CLICK )
			return super.handleEvent( evt );

		// Only Add and Save copy the typed values into the record before the database call. The
		// navigation buttons skip this, so edits are lost when moving.
		if ( evt.target == AddButton || evt.target == SaveButton )
		{
			People.Field[0].Value = NameField.Value;
			People.Field[1].Value = AmountField.Value;
		}

		if		( evt.target == FirstButton )
			JAFunctions.TOP( People );
		else if ( evt.target == PrevButton )
			JAFunctions.PREVRECORD( People );
		else if ( evt.target == NextButton )
			JAFunctions.NEXTRECORD( People );
		else if ( evt.target == LastButton )
			JAFunctions.BOTTOM( People );
		else if ( evt.target == AddButton )
			JAFunctions.ADDRECORD( People );
		else if ( evt.target == SaveButton )
			JAFunctions.UPDATERECORD( People );
		else if ( evt.target == DeleteButton )
			JAFunctions.DELETERECORD( People );

		// Runs for any click, including clicks from targets not listed above.
		ShowRecord();
		return true;
	}


	public static void main( String args[] )
	{
		// With no argument the base name "people" is used.
		JAExample aForm = new JAExample( args.length > 0 ? args[0] : "people" );

		aForm.show();
	}
}
