/*
 * Unit tests that fix how resource names parse and how a FintResource becomes a ResourceRef or
 * RelationRef, using one shared sync rule and an anonymous resource built per test.
 */
package no.selroren.autorelation.model

import no.fint.model.FintIdentifikator
import no.fint.model.resource.FintResource
import no.fint.model.resource.Link
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ModelTest {
    /**
     * Relation elev selects the link list to read, and elevforhold names the resulting
     * RelationRef.
     */
    private val rule = RelationSyncRule(ResourceType.of("Utdanning", "Elev", "Elev"), "elev", "elevforhold")

    @Suppress("UNCHECKED_CAST")
    private fun resource(links: Map<String, List<Link>>? = null, ids: Map<String, String?> = emptyMap()) =
        object : FintResource {
            override val links = links
            // The cast lets tests pass identifikators whose value is null.
            override val identifikators = ids.mapValues { (_, v) ->
                v?.let { object : FintIdentifikator { override val identifikatorverdi = it } }
            } as Map<String, FintIdentifikator>
        }

    @Test
    fun parseLowercasesAndKeepsDashesInResource() =
        assertEquals(ResourceType("utdanning", "elev", "elev-forhold"), ResourceType.parse("Utdanning-Elev-Elev-Forhold"))

    @Test
    fun resourceRefFromFirstLinkOfTargetRelation() {
        val links = mapOf("elev" to listOf(Link.with("https://x/elev/systemid/123")))
        // The id is taken as the last path segment of the link, giving 123.
        assertEquals(ResourceRef("elev", "123"), ResourceRef.from(resource(links), rule))
        assertNull(ResourceRef.from(resource(emptyMap()), rule))
    }

    @Test
    fun relationRefLinksEachNonNullIdentifikator() {
        val ids = mapOf("systemId" to "42", "brukernavn" to null)
        // The null brukernavn entry is dropped, and the key systemId appears lowercased as
        // systemid in the link path.
        assertEquals(RelationRef("elevforhold", listOf(Link.with("systemid/42"))), RelationRef.from(resource(ids = ids), rule))
        assertNull(RelationRef.from(resource(ids = mapOf("systemId" to null)), rule))
    }
}
