/*
 * Exposes an external identifier of a type the implementer chooses.
 */
package nc.isis.util.domain;

public interface WithExternalId<TId> {
    TId getExternalId();
}
