// The page's side of the app's JS bridge (as the DSBridge stand-in takes it). callApp(type, data,
// callback) sends the message {type, data} to the app's prilanorH5toApp; the app's answer (the
// text a command completes with, parsed when it is JSON) reaches callback. onApp(type, fn) runs fn
// with the data of the app's qingdouAppToH5 messages of that type (app_on_show, pay results...).
// Without the app (a plain browser) callApp answers nothing and returns null.
(function () {
  var seq = 0, handlers = {};
  function parse(v) { try { return JSON.parse(v); } catch (e) { return v; } }
  window.callApp = function (type, data, callback) {
    if (!window._dsbridge) return null;
    var stub = 'appcb' + (++seq);
    window[stub] = function (value) { if (callback) callback(value == null ? null : parse(value)); };
    var ret = window._dsbridge.call('prilanorH5toApp',
      JSON.stringify({ data: { type: type, data: data || {} }, _dscbstub: stub }));
    return parse(ret);
  };
  window.onApp = function (type, fn) { handlers[type] = fn; };
  window._handleMessageFromNative = function (msg) {
    if (msg.method !== 'qingdouAppToH5') return;
    var args = parse(msg.data);
    var bean = parse(args && args[0]);
    if (bean && handlers[bean.type]) handlers[bean.type](bean.data);
  };
})();
