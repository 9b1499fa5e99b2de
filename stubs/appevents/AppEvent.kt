// appevents.AppEvent: the Facebook SDK's app event (com.facebook.appevents.AppEvent) under the shortened name the code gives it.
package appevents

typealias AppEvent = com.facebook.appevents.AppEvent
