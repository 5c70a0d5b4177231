package cgu;

/**
 * Captured by the definitions of the terms-of-use and GDPR module.
 */
public final class CGURepository {
}
