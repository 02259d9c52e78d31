/*
 * Callback interface that receives one EventPayload through onEvent.
 */
package unnamed;

public interface ResultCallback {
    void onEvent(EventPayload result);
}
