// Stands in for Firebase's com.google.firebase.events.Publisher (obfuscated name): a type only, the
// data-collection settings keep it and call nothing on it.
package hc;

public interface c_2 {
}
