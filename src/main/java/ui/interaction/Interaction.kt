package ui.interaction

/** What the interaction sources here emit: Compose foundation's interactions (press, focus, hover). */
typealias Interaction = androidx.compose.foundation.interaction.Interaction
