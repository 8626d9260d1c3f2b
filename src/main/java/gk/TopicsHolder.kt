package gk

/** The configuration's topics (topics.TopicRepository) under the name the privacy information screen uses. */
typealias TopicsHolder = topics.TopicRepository
