/*
 * Adapts an (Int?, String?) error handler to the (Int, String?) function type by forwarding each
 * call unchanged.
 */
package app.diversion

/**
 * 用于转发失败回调的简单包装类。
 */
private class InspireErrorForwarder(
    private val onError: (Int?, String?) -> Unit
) : (Int, String?) -> Unit {

  fun forwardError(code: Int, message: String?) {
    onError(code, message)
  }

  override fun invoke(code: Int, message: String?) {
    forwardError(code, message)
  }

}
