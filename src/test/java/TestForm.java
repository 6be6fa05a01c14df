import java.awt.Event;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A form as generated code builds one: a JAAppFrame with a null-layout JAFormBack panel, shown,
 * keeping the ids of the events that reach its handleEvent.
 */
class TestForm extends JAAppFrame
{
	/**
	 * Synchronized because the AWT event thread adds ids while the test thread reads them.
	 */
	final List<Integer> ids = Collections.synchronizedList(new ArrayList<Integer>());
	final JAFormBack back = new JAFormBack();

	TestForm()
	{
		super("test");
		back.setLayout(null);
		add(back);
		setSize(400, 300);
		setVisible(true);
	}

	public boolean handleEvent(Event evt)
	{
		ids.add(evt.id);
		// Passing the event on keeps the frame's default handling.
		return super.handleEvent(evt);
	}
}
