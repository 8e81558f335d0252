/*
 * Names a resource type by domain, package and resource, all lowercased through of, so parse and
 * direct construction give equal values for the same names.
 */
package no.selroren.autorelation.model

data class ResourceType(
    val domainName: String,
    val packageName: String,
    val resource: String
) {
    companion object {
        fun of(domainName: String, packageName: String, resource: String) =
            ResourceType(
                domainName = domainName.lowercase(),
                packageName = packageName.lowercase(),
                resource = resource.lowercase()
            )

        // Key format: "<domain>-<package>-<resource>"; the resource part keeps any further dashes
        fun parse(key: String): ResourceType {
            // Example: "a-B-c-d" gives domain "a", package "b", resource "c-d". A key with fewer
            // than two dashes yields under three parts, and the destructuring then throws
            // IndexOutOfBoundsException.
            val (domainName, packageName, resource) = key.split("-", limit = 3)
            return of(domainName, packageName, resource)
        }
    }
}
