package app.model;

/**
 * What a list of protected items holds: rooms or appliances. Passed in intents as a Serializable
 * extra (PROTECTED_TYPE_EXTRA).
 */
public enum ProtectedType {
    Room,
    Appliance
}
