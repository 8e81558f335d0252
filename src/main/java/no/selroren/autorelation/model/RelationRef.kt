/*
 * Builds the reference written back on a resource for an inverse relation: each identifier with a
 * value becomes one link, and the reference is named after the rule's inverseRelation. If no
 * identifier has a value, from returns null, so no reference is made without links.
 */
package no.selroren.autorelation.model

import no.fint.model.FintIdentifikator
import no.fint.model.resource.FintResource
import no.fint.model.resource.Link

data class RelationRef(
    val name: String,
    val links: List<Link>
) {
    companion object {

        fun from(
            resource: FintResource,
            relationSyncRule: RelationSyncRule
        ): RelationRef? =
            createLinks(resource)?.let {
                RelationRef(
                    name = relationSyncRule.inverseRelation,
                    links = it
                )
            }

        private fun createLinks(resource: FintResource): List<Link>? =
            resource.identifikators
                .filterValues { it != null }
                .map { it.toLink() }
                .ifEmpty { null }

        /**
         * Example: key "systemId" with identifikatorverdi "123" gives link "systemid/123".
         */
        private fun Map.Entry<String, FintIdentifikator>.toLink(): Link =
            Link.with("${this.key.lowercase()}/${this.value.identifikatorverdi}")

    }
}
