package velmeren;

import com.prilanor.android.homemodule.velmeren.view.VelmeRenAddPicRecyclerView;

import hj.c;

public class AddPicTask extends nj.a {


  public AddPicTask(Object[] state) {
    super(state);
  }

  // Invokes the advised method with the target view and join point held in the closure state
  @Override
  public Object a(Object[] args) {
    Object result = null;
    Object[] state = this.a_4;
    // state[0] must be the view and state[1] the c; any other layout fails the casts.
    VelmeRenAddPicRecyclerView.selectPicBridge((VelmeRenAddPicRecyclerView)state[0], (c)state[1]);
    // Always returns null.
    return result;
  }
}
