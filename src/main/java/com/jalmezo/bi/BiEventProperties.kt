/*
 * Lists the property keys attached to analytics events: ad placement and revenue fields, offer
 * fields, attribution campaign fields and session fields. @Keep stops code shrinking from renaming
 * or removing the constants, so their names stay exactly as written.
 */
package com.jalmezo.bi

import androidx.annotation.Keep

@Keep
enum class BiEventProperties {
    placementId,
    error_code,
    error_info,
    NetworkFirmId,
    NetworkPlacementId,
    Revenue,
    Currency,
    coin,
    Ecpm,

    pass,
    channel,

    ad_type,
    detail,
    email,
    elementname,
    elementdetail,
    amount,

    off_name,
    off_tracking,
    off_id,
    off_payout,
    bundle_id,
    off_action,
    gaid,
    offer_type,

    //af properties
    //campaign
    af_campaign,
    af_adgroup,
    af_adgroup_id,
    //cpi
    af_orig_cost,
    af_cpi,

    af_campaign_id,
    af_adset,
    af_media_source,
    af_agency,
    af_advertising_id,
    af_siteid,
    af_sub1,

    resume_from_background,

    open_type,
    scenes_id,
    ad_channel;
}
