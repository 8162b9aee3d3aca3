package event

/**
 * Marker for the events a view model sends to its screen.
 */
interface BaseEvent
