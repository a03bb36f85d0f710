package com.prilanor.android.mine.service

import android.app.Application
import app.base2.AppContext
import app.login.UserSession
import app.network.ApiClient
import app.network.ApiUrls
import app.util2.MmkvStore
import backend.StandInServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.zip.CRC32
import javax.imageio.ImageIO

/** Picture text recognition through OrcService: the text comes from the uploaded picture itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrcServiceTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        MMKV.initialize(app)
        MmkvStore.mmkv = MMKV.defaultMMKV()
        server = StandInServer.fromSeed().start(0)
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl())
        ApiClient.instance = null
        UserSession.saveSession("10001", server.openSession("10001"))
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.instance = null
        UserSession.clearSession()
    }

    /** A 1x1 PNG carrying [text] in a tEXt chunk. */
    private fun pngWithText(text: String): ByteArray {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", out)
        val png = out.toByteArray()
        val data = "Comment".toByteArray() + byteArrayOf(0) + text.toByteArray(Charsets.ISO_8859_1)
        val type = "tEXt".toByteArray()
        val crc = CRC32().apply { update(type); update(data) }
        val chunk = ByteBuffer.allocate(12 + data.size).putInt(data.size).put(type).put(data).putInt(crc.value.toInt()).array()
        val iend = png.size - 12
        return png.copyOfRange(0, iend) + chunk + png.copyOfRange(iend, png.size)
    }

    @Test
    fun pictureTextComesFromThePicture() = runBlocking {
        val service = ApiClient.getInstance().create(OrcService::class.java)
        val body = RequestBody.create(MediaType.parse("image/png"), pngWithText("Sale 50% off"))
        val submitted = service.submitPhoto(MultipartBody.Part.createFormData("pic", "a.png", body)).result!!
        assertEquals(0, submitted.code)
        val done = service.checkOrcStatus(submitted.id).result!!
        assertEquals(0, done.code)
        assertEquals("Sale 50% off", done.content)
        assertEquals("Sale 50% off", service.getOcrHistoryList().result!!.single().content)
    }
}
