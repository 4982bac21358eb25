/*
 * Two values distinguishing energy consumers from energy producers.
 */
package ch.galterel.androidenduser.model.ui

enum class EnergyType {
    CONSUMER,
    PRODUCER
}
