/*
 * Help-topic flags: each is a STRING flag with default "default" that differs only by its Remote
 * Config key; all seven enter allFlags only when helpTopicsEnabled is set.
 */
package app.featureflags

sealed class HelpTopicFlag(key: String) : FeatureFlag(key, "default", RemoteConfigStore.ValueType.STRING) {
    object MyTicketsTopic : HelpTopicFlag("mis_boletos")
    object ActivateSeasonTicketTopic : HelpTopicFlag("activar_abono")
    object StadiumReturnGuideTopic : HelpTopicFlag("guia_de_regreso_al_estadio")
    object UseMyBalanceTopic : HelpTopicFlag("quiero_utilizar_mi_saldo")
    object FutureSeasonTicketHoldersTopic : HelpTopicFlag("futuros_abonados")
    object BuyTicketsTopic : HelpTopicFlag("compra_de_boletos")
    object RenewSeasonTicketTopic : HelpTopicFlag("renovar_abono")
}
