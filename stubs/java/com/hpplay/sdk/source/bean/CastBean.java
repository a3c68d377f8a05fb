// Stand-in for the Lebo (hpplay) screen-cast SDK: the cast session a player event belongs to.
package com.hpplay.sdk.source.bean;

/**
 * Has no fields or methods here; the real bean carries the cast's details.
 */
public class CastBean {
}
