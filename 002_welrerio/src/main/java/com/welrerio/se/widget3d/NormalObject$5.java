/*
 * Touch listener that passes its callback on to the owner's handOnClick; the SEObject argument is
 * not used.
 */
package com.welrerio.se.widget3d;

import com.welrerio.se.engine.SEObject;

class NormalObject$5 implements SEObject.OnTouchListener{
	private static final long serialVersionUID = 0L;
	final NormalObject owner;
	NormalObject$5( NormalObject curOwner){
		this.owner = curOwner;
	}

	@Override
	public void run(SEObject obj) {
		owner.handOnClick();
	}
}
