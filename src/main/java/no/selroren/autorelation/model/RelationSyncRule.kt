/*
 * Pairs a target resource type and relation with its inverse relation name.
 */
package no.selroren.autorelation.model

data class RelationSyncRule(
    val targetType: ResourceType,
    val targetRelation: String,
    val inverseRelation: String
)
