/*
 * Abstract Component whose (de)serialization goes through ListGroupSerializer instead of a
 * generated serializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import app.component.parser.ListGroupSerializer

@Serializable(with = ListGroupSerializer::class)
abstract class ListGroup : Component()
