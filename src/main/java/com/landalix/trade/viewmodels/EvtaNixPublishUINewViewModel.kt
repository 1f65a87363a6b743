/*
 * Open subclass of IMViewModel that adds no members of its own.
 */
package com.landalix.trade.viewmodels

import com.syrotro.im.viewmodels.IMViewModel

open class EvtaNixPublishUINewViewModel : IMViewModel() {

}
