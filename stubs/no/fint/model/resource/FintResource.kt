// Stand-in for FINT's model library, which no reachable registry serves.
package no.fint.model.resource

import no.fint.model.FintIdentifikator

interface FintResource {
    val links: Map<String, List<Link>>?
    val identifikators: Map<String, FintIdentifikator>
}

data class Link(val href: String) {
    companion object {
        fun with(href: String) = Link(href)
    }
}
