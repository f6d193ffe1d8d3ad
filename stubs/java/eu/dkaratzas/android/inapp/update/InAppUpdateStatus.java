/* Stand-in for the in-app update library (an app-store service, not rebuilt here): there is no store, so no update is ever available. */
package eu.dkaratzas.android.inapp.update;

public class InAppUpdateStatus {
}
