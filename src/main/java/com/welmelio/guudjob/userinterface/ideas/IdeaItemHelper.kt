/*
 * Binds one Idea to the views of a list row or a detail screen and handles voting on it. bind
 * fills the title, content, counts and vote toggles, then hands off to separate steps for vote
 * controls, media, the author line and the web view. DisplayMode decides which image view is used
 * and whether the web view and selectable full text appear. The web page reports its height back
 * through resize, which resizes the web view on the main thread. Like and dislike clicks disable
 * both toggles until the repository callback answers, then set counts and checked states from the
 * returned IdeaVote.
 */
package com.welmelio.guudjob.userinterface.ideas

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import repository.IdeaRepository

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.guudjob.constructoresculturaargos.R
import com.welmelio.guudjob.android.models.Idea
import com.welmelio.guudjob.android.models.IdeaVote
import com.welmelio.guudjob.data.network.response.CreateIdeaVoteCallback
import com.welmelio.guudjob.data.network.response.DestroyIdeaVoteCallback
import com.welmelio.guudjob.userinterface.activities.FullScreenVideoActivity
import com.welmelio.guudjob.userinterface.views.AvatarView

import utils.DimensionUtils

import avatar.AvatarItem

import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale

class IdeaItemHelper(itemView: View, private val displayAs: DisplayMode = DisplayMode.FULL) {
  enum class DisplayMode {
    ITEM,
    FULL
  }

  private val titleView: TextView = itemView.findViewById(R.id.txtIdeaTitle)
  private val contentView: TextView = itemView.findViewById(R.id.txtIdeaContent)
  private val userDataView: TextView = itemView.findViewById(R.id.txtUserData)
  private val likeCountView: TextView = itemView.findViewById(R.id.txtLikeCount)
  private val dislikeCountView: TextView = itemView.findViewById(R.id.txtDislikeCount)
  private val commentsCountView: TextView = itemView.findViewById(R.id.txtCommentsCount)
  private val webView: WebView = itemView.findViewById(R.id.webview)
  private val avatarView: AvatarView = itemView.findViewById(R.id.picture)
  private val context = itemView.context
  private val playOverlay: FrameLayout = itemView.findViewById(R.id.playButtonOverlay)

  /**
   * Resolved on first use and then fixed: ITEM uses the small image view and FULL the big one,
   * which holds because displayAs is a val.
   */
  private val imageView by lazy {
    when(displayAs) {
      DisplayMode.ITEM -> itemView.findViewById<SimpleDraweeView>(R.id.imageSmall)
      DisplayMode.FULL -> itemView.findViewById<SimpleDraweeView>(R.id.imageBig)
    }
  }
  private val thumbnailSize by lazy { DimensionUtils.dpToPx(context, 100f)}

  private val dislikeToggle: ToggleButton
  private val likeToggle: ToggleButton

  private val likeGroupView: View
  private val dislikeGroupView: View
  private val commentGroupView: View

  init {
    dislikeToggle = itemView.findViewById(R.id.toggleDislike)
    likeToggle = itemView.findViewById(R.id.toggleLike)
    likeGroupView = itemView.findViewById(R.id.likeGroup)
    dislikeGroupView = itemView.findViewById(R.id.dislikeGroup)
    commentGroupView = itemView.findViewById(R.id.commentGroup)
  }

  /**
   * Each helper creates its own repository, and every vote request goes through it with a
   * callback.
   */
  private val voteRepository = IdeaRepository()

  fun bind(idea: Idea) {
    this.titleView.text = idea.title
    bindContent(idea)

    // These counts come from the idea; after a vote they are replaced by the counts in the
    // server's IdeaVote.
    this.likeCountView.text = idea.positiveCommentsCount.toString()
    this.dislikeCountView.text = idea.negativeCommentsCount.toString()

    // currentUserVote 1 means liked and -1 disliked; any other value, such as 0, leaves both
    // toggles unchecked.
    likeToggle.isChecked = idea.currentUserVote == 1
    dislikeToggle.isChecked = idea.currentUserVote == -1

    this.commentsCountView.text = idea.commentsCount.toString()

    // bindMedia runs before loadWebContent and both test the same video kinds, so a FULL YouTube
    // or Vimeo idea gets its player from the web view and no image.
    bindVoteControls(idea)
    bindMedia(idea)
    bindUserData(idea)
    loadWebContent(idea)
  }

  private fun loadWebContent(idea: Idea) {
    // The web view is shown only in FULL mode for an external video or an admin idea; otherwise it
    // is hidden, so a reused view does not keep an earlier page.
    if (displayAs == DisplayMode.FULL && (idea.hasExternalVideo() || idea.createdByAdmin())) {
      webView.visibility = View.VISIBLE
      webView.settings.javaScriptEnabled = true
      webView.settings.allowFileAccess = true
      webView.settings.pluginState = WebSettings.PluginState.ON

      // Tapped links leave the web view: the URI goes to an outside activity through ACTION_VIEW
      // and true cancels the in-view load, while a null URI returns false and lets the web view go
      // on.
      webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
          // Reports the rendered content height back through the "MyApp" interface
          view.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)")

          super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          return openUri(request?.url)
        }

        // Older platform versions call this string overload instead of the WebResourceRequest one,
        // so both lead to openUri.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
          return openUri(if (url != null) Uri.parse(url) else null)
        }

        private fun openUri(uri: Uri?): Boolean {
          return if (uri == null) {
            false
          } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))

            true
          }
        }

      }
      // Page script reaches this helper under that name; resize is the only method here marked
      // @JavascriptInterface.
      webView.addJavascriptInterface(this, "MyApp")
      // The page is built as one string: styles and body opening, an optional video iframe, admin
      // HTML, then the closing tags.
      var data = "<html><head><style>body{background-color: #FAFAFA; overflow-wrap: break-word;}; img{display: inline;height: auto;max-width: 100%;} .content{padding: 8px;} iframe{margin-bottom: 14px;}</style></head><body style=\"margin: 0; padding: 0;\">"

      // YouTube is checked first, so an idea that reports both kinds gets only the YouTube iframe;
      // each iframe is 260 CSS pixels tall.
      if (idea.isYoutubeVideo()) {

        data += "<iframe class=\"youtube-player\" type=\"text/html\" width=\"100%\" height=\"260\" src=\"https://www.youtube.com/embed/${idea.youtubeVideoId}\" frameborder=\"0\" allowfullscreen></iframe><br>"
      } else if (idea.isVimeoVideo()) {
        data += "<iframe src=\"https://player.vimeo.com/video/${idea.vimeoVideoId}\" style=\"background: #000000;\" width=\"100%\" height=\"260\" frameborder=\"0\" webkitallowfullscreen mozallowfullscreen allowfullscreen></iframe><br>"
      }

      if (displayAs == DisplayMode.FULL && idea.createdByAdmin()) {
        // Admin content goes in as HTML, while user ideas show plain text in contentView instead.
        data += idea.contentHtml
      }
      data += "</body></html>"

      // java.util.Base64 is only available from API 26, so older devices encode with
      // android.util.Base64 instead. With base64, the charset has to go in the MIME type.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        webView.loadData(Base64.getEncoder().encodeToString(data.toByteArray()), "text/html; charset=UTF-8", "base64")
      } else {
        webView.loadData(android.util.Base64.encodeToString(data.toByteArray(), android.util.Base64.NO_WRAP), "text/html; charset=UTF-8", "base64")
      }
    } else {
      webView.visibility = View.GONE
    }
  }

  private fun bindContent(idea: Idea) {
    // In FULL mode an admin idea leaves contentView as it was, since its body appears as HTML in
    // the web view.
    if (displayAs == DisplayMode.ITEM || idea.createdByUser()) {
      contentView.text = idea.content
    }

    if (displayAs == DisplayMode.ITEM) {
      contentView.maxLines = 2
      contentView.ellipsize = TextUtils.TruncateAt.END
    } else {
      contentView.setTextIsSelectable(true)
    }
  }

  private fun bindUserData(idea: Idea) {
    // The pattern comes from getDateFormat, so a row and the detail screen can print the same date
    // differently.
    val dateFormatter = SimpleDateFormat(getDateFormat(), Locale.getDefault())
    val date = dateFormatter.format(idea.date)

    if (idea.createdByUser()) {
      val userFullName = idea.user?.fullName ?: ""
      val userJobName = idea.job?.name ?: ""
      // The bold dark-grey spans cover characters 0 up to the name length, e.g. a 3-character name
      // styles indices 0 to 2; an empty name gives empty spans.
      val userData = SpannableString(context.getString(R.string.idea_user_data, userFullName, userJobName, date))

      val userFullNameSize = userFullName.length
      val color = ContextCompat.getColor(context, R.color.gdj_material_grey_900)

      userData.setSpan(ForegroundColorSpan(color), 0, userFullNameSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      userData.setSpan(StyleSpan(Typeface.BOLD), 0, userFullNameSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      userDataView.text = userData

      val userMediumAvatarUrl = idea.user?.mediumPictureUrl
      avatarView.item = AvatarItem(userFullName, userMediumAvatarUrl)
    } else if (idea.createdByAdmin()) {
      // Admin ideas need mainCompany and its name non-null, as the !! operators throw otherwise;
      // only the company name is bolded, with no color span.
      val userData = SpannableString(context.getString(R.string.idea_user_data_for_admin, idea.mainCompany!!.name, date))
      val companyNameSize = idea.mainCompany.name!!.length

      userData.setSpan(StyleSpan(Typeface.BOLD), 0, companyNameSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      userDataView.text = userData

      val companyAvatar = idea.mainCompany.avatar

      // Without a company avatar, avatarView keeps the item it already had.
      if (companyAvatar != null) {
        avatarView.item = AvatarItem(idea.mainCompany.name ?: "", companyAvatar.mediumUrl)
      }
    }

    // This runs after both branches, so whenever the idea has a user the avatar ends up taken from
    // that user.
    idea.user?.let {
      avatarView.item = AvatarItem(it.fullName, it.mediumPictureUrl)
    }
  }

  private fun bindMedia(idea: Idea) {
    // Each bind starts with the image and the play overlay hidden, so neither stays on screen
    // from an earlier bind.
    imageView.visibility = View.GONE
    playOverlay.visibility = View.GONE
    
    // A FULL YouTube or Vimeo idea returns here with image and overlay hidden; any other external
    // video shows both, and the overlay opens the link outside the app.
    if (displayAs == DisplayMode.FULL && idea.hasExternalVideo()) {
      if (idea.isYoutubeVideo() || idea.isVimeoVideo()) {
        return
      }
      playOverlay.visibility = View.VISIBLE
      imageView.visibility = View.VISIBLE

      playOverlay.setOnClickListener { openExternalVideo(idea, it) }
    }

    // One source fills the image, in this order: internal video in FULL, the idea's image, a
    // YouTube thumbnail, then an internal video's thumbnail in ITEM mode.
    if (idea.hasInternalVideo() && displayAs == DisplayMode.FULL) {
      setupInternalVideo(idea)
    } else if (idea.image != null) {
      imageView.setImageURI(Uri.parse(idea.image.bigUrl), this)
      imageView.visibility = View.VISIBLE
    } else if (idea.isYoutubeVideo()) {
      loadThumbnail("https://img.youtube.com/vi/${idea.youtubeVideoId}/hqdefault.jpg")
    } else if (idea.hasInternalVideo() && displayAs == DisplayMode.ITEM) {

      // The !! throws if the idea reports an internal video but has no videoUrl.
      loadThumbnail(idea.videoUrl!!)
    }
  }

  /**
   * The video's own URL is loaded as the thumbnail, and the overlay then opens the full-screen
   * player instead of an outside app.
   */
  private fun setupInternalVideo(idea: Idea) {
    val url = idea.videoUrl
    loadThumbnail(url!!)

    playOverlay.setOnClickListener { openFullScreenVideo(idea, it) }
  }

  private fun openFullScreenVideo(idea: Idea, v: View) {
    FullScreenVideoActivity.start(context, idea.videoUrl)
  }

  /**
   * Every caller gets both the image and the play overlay made visible before Glide center-crops
   * the image into imageView.
   */
  private fun loadThumbnail(url: String) {
    imageView.visibility = View.VISIBLE
    playOverlay.visibility = View.VISIBLE
    Glide.with(context)
        .load(url)
        .centerCrop()
        .apply(RequestOptions())
        .into(imageView)
  }

  @Keep
  @JavascriptInterface
  fun resize(height: Float) {
    // This method is called from page script through the "MyApp" interface, and the layout change
    // runs on the main thread.
    ContextCompat.getMainExecutor(context).execute {
      val layoutParams = webView.layoutParams
      // The page height arrives in CSS pixels and is scaled by screen density; e.g. 300 at density
      // 2.75 gives 825 px after toInt truncates.
      layoutParams.height = (height * context.resources.displayMetrics.density).toInt()
      webView.layoutParams = layoutParams
    }
  }

  private fun openExternalVideo(idea: Idea, v: View) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(idea.externalVideoUrl)))
  }

  private fun bindVoteControls(idea: Idea) {
    // Each group is hidden when that feature is off for this idea.
    likeGroupView.visibility = if (idea.likesAllowed) View.VISIBLE else View.GONE
    dislikeGroupView.visibility = if (idea.dislikesAllowed) View.VISIBLE else View.GONE
    commentGroupView.visibility = if (idea.commentsAllowed) View.VISIBLE else View.GONE


    // Listeners are replaced on every bind, so they act on the idea given last.
    likeToggle.setOnClickListener { onLikeClick(idea, it) }
    dislikeToggle.setOnClickListener { onDislikeClick(idea, it) }
  }

  private fun onDislikeClick(idea: Idea, view: View) {
    // Both toggles stay disabled until the callback answers, so a second click cannot start
    // another request meanwhile.
    setVotingEnabled(false)

    // The ToggleButton has already flipped when this runs, so checked means dislike was just
    // chosen and unchecked means it was cleared.
    if ((view as ToggleButton).isChecked) {
      castVote(dislikeToggle, idea, -1)
    } else {
      removeVote(dislikeToggle, idea)
    }
  }

  private fun onLikeClick(idea: Idea, view: View) {
    setVotingEnabled(false)

    if ((view as ToggleButton).isChecked) {
      castVote(likeToggle, idea, 1)
    } else {
      removeVote(likeToggle, idea)
    }
  }

  private fun removeVote(button: ToggleButton, idea: Idea) {
    voteRepository.destroyVote(idea.id, object : DestroyIdeaVoteCallback {
      override fun onError() {
        // On failure only the clicked button flips back, undoing what the click did; counts stay
        // as they were.
        button.isChecked = !button.isChecked
        setVotingEnabled(true)
      }

      override fun onSuccess(ideaVote: IdeaVote) {
        likeCountView.text = ideaVote.positiveVotesCount.toString()
        dislikeCountView.text = ideaVote.negativeVotesCount.toString()
        // After a removal neither toggle stays checked, whichever one was clicked.
        likeToggle.isChecked = false
        dislikeToggle.isChecked = false
        setVotingEnabled(true)
      }
    })
  }

  private fun castVote(button: ToggleButton, idea: Idea, voteType: Int) {
    voteRepository.createVote(idea.id, voteType, object : CreateIdeaVoteCallback {
      override fun onSuccess(ideaVote: IdeaVote) {
        likeCountView.text = ideaVote.positiveVotesCount.toString()
        dislikeCountView.text = ideaVote.negativeVotesCount.toString()
        // The server's value sets both toggles, so a like that replaces a dislike also unchecks
        // dislike.
        likeToggle.isChecked = ideaVote.value == 1
        dislikeToggle.isChecked = ideaVote.value == -1
        setVotingEnabled(true)
      }

      override fun onError() {
        button.isChecked = !button.isChecked
        setVotingEnabled(true)
      }
    })
  }

  private fun setVotingEnabled(enabled: Boolean) {
    likeToggle.isEnabled = enabled
    dislikeToggle.isEnabled = enabled
  }

  private fun getDateFormat(): String {
    // ITEM rows use the list pattern and FULL the detail pattern, both from string resources.
    return context.getString(if (displayAs == DisplayMode.ITEM) R.string.idea_date_format_list else R.string.idea_date_format_detail)
  }
}
