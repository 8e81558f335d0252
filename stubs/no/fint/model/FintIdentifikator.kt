// Stand-in for FINT's model library, which no reachable registry serves.
package no.fint.model

interface FintIdentifikator {
    val identifikatorverdi: String
}
