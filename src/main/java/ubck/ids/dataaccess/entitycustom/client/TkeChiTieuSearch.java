/*
 * Declares no members, so any class can implement it without adding code.
 */
package ubck.ids.dataaccess.entitycustom.client;

public interface TkeChiTieuSearch {
}
