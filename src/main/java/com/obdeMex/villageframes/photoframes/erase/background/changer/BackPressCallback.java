/*
 * Marker interface with no methods, so there is nothing to implement.
 */
package com.obdeMex.villageframes.photoframes.erase.background.changer;

interface BackPressCallback {
}
