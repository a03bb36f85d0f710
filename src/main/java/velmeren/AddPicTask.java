package velmeren;

import com.prilanor.android.homemodule.velmeren.view.VelmeRenAddPicRecyclerView;

import org.aspectj.lang.JoinPoint;

public class AddPicTask extends org.aspectj.runtime.internal.AroundClosure {


  public AddPicTask(Object[] state) {
    super(state);
  }

  // Invokes the advised method with the target view and join point held in the closure state
  @Override
  public Object run(Object[] args) {
    Object result = null;
    Object[] state = this.state;
    // state[0] must be the view and state[1] the c; any other layout fails the casts.
    VelmeRenAddPicRecyclerView.selectPicBridge((VelmeRenAddPicRecyclerView)state[0], (JoinPoint)state[1]);
    // Always returns null.
    return result;
  }
}
