// Shim: kotlin.collections listOf under a cut-off name; same members as db.a_2.
package db;

public class ListsKt extends a_2 {
}
