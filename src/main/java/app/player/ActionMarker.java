/*
 * Empty interface with no members for implementers to provide.
 */
package app.player;

public interface ActionMarker {}
