package com.welrerio.se.home3d;

import android.view.View;
import android.widget.AdapterView;

public class ApplicationMenu$18$1 implements AdapterView.OnItemClickListener {

	public static final long serialVersionUID = 0L;
	public final ApplicationMenu$18 parent;

    public ApplicationMenu$18$1(ApplicationMenu$18 outer) {
    	super();
        parent = outer;
    
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the position picks the command and the row id is ignored; the command is handled
        // before dismiss() runs.
        ApplicationMenu.access$5100(parent.this$0, ApplicationMenu.access$5000(parent.this$0).buttonToCommand(position));
        ApplicationMenu.access$4900(parent.this$0).dismiss();
    }
}
