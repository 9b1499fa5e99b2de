package app.mapping

import app.db.TopicEntity
import se.velrivik.pitch.model.entities.response.Feed
import kotlin.reflect.KClass

/** The mappers from the kept entities to the screens' models, which the view models look up by class. */
object MapperRegistry {

    /** A kept topic is the topic the backend sent. */
    private object TopicEntityMapper : Mapper<TopicEntity, Feed> {
        override val sourceClass: KClass<TopicEntity> = TopicEntity::class
        override val targetClass: KClass<Feed> = Feed::class

        override fun map(source: TopicEntity): Feed = source.topic
    }

    val mappers: List<Mapper<*, *>> = listOf(TopicEntityMapper)
}
