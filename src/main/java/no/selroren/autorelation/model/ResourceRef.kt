/*
 * Locates the target resource a rule points at by taking the first link under the rule's
 * targetRelation. The text after that link's last slash becomes the id, and the rule's target
 * resource name becomes the name. The result is null when the links, the relation or its href are
 * missing, or when the relation has no links.
 */
package no.selroren.autorelation.model

import no.fint.model.resource.FintResource
import no.fint.model.resource.Link

data class ResourceRef(
    val name: String,
    val id: String
) {
    companion object {
        fun from(resource: FintResource, relationSyncRule: RelationSyncRule) =
            getTargetResourceLink(resource, relationSyncRule.targetRelation)
                ?.href
                ?.let {
                    ResourceRef(
                        name = relationSyncRule.targetType.resource,
                        id = it.substringAfterLast("/")
                    )
                }

        private fun getTargetResourceLink(resource: FintResource, relationName: String): Link? =
            resource.links?.let { it[relationName]?.firstOrNull() }
    }
}
