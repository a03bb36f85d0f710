/*
 * Around-closure whose run ignores its arguments and unpacks five captured values from state by
 * fixed position: invoker, JsBean, Context, CompletionHandler and JoinPoint. It passes them to
 * CommandInvokerB.executeAroundBody and returns null.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import wendu.dsbridge.CompletionHandler;

public class CommandCallContinuationB extends AroundClosure {

	public CommandCallContinuationB(Object[] A)
	{
		super(A);
	}

	@Override
	public Object run(Object[] A)
	{
		Object[] state = this.state;
		CommandInvokerB.executeAroundBody((CommandInvokerB) state[0], (JsBean) state[1], (Context) state[2], (CompletionHandler) state[3], (JoinPoint) state[4]);
		return null;
	}
}
