/*
 * Empty base type for event objects, which carries no data itself.
 */
package com.ALRIVIK.Text_On_Photo.models.event;

public class ObserverAction {

    public ObserverAction() {
    }
}
