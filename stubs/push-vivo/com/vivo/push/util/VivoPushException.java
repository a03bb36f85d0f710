// Stand-in for the vivo push SDK's exception (com.vivo.push.util.VivoPushException); the app only names it in a throws clause.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
